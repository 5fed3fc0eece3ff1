package com.pesonal.adsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdEventListener;
import ads.AppOpenLoadCallback;

/**
 * Stand-in for the ad SDK's splash base activity, which no registry serves. requestUrl starts from
 * the setting ads.settings.url, the address of the settings server on this machine.
 */
public class ADS_SplashActivity extends AppCompatActivity {
    public boolean hasInternetReceiver = false;
    public boolean canProceed = true;
    public Handler handler;
    public Runnable runnable;
    public String requestUrl = System.getProperty("ads.settings.url", "http://127.0.0.1:8080/");

    public boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Loads the open-app ad stored as AppOpenID. Loaded, it is shown and closed at once, as no ad
     * is drawn here; either way the listener's onAdDismissed ends it.
     */
    public void showAppOpenAd(final AdEventListener listener) {
        final AppOpenManager manager = new AppOpenManager();
        String adUnitId = getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("AppOpenID", "");
        m5.a_2.a(this, adUnitId, new k5.f_2(new k5.f_2.a_2()), new AppOpenLoadCallback(manager, new AppOpenManager.c_2() {
            @Override
            public void a() {
                manager.d.d(ADS_SplashActivity.this);
                listener.onAdDismissed();
            }

            @Override
            public void b(String error) {
                listener.onAdDismissed();
            }
        }));
    }
}
