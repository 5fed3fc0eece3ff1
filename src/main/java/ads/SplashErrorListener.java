/*
 * Error side of the settings request: it logs the Volley error under the dsity_splash tag, then
 * either blocks on the network dialog or lets the app go on, based on the splash's
 * hasInternetReceiver flag as it stands when the error arrives.
 */
package ads;

import android.app.Dialog;
import android.util.Log;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * A failed settings request shows the retry dialog when internet is needed; otherwise the app goes
 * on.
 */
public class SplashErrorListener implements Response.ErrorListener {
    public final ADS_SplashActivity activity;
    public final Dialog networkError;
    public final AdEventListener listener;

    public SplashErrorListener(ADS_SplashActivity activity, Dialog networkError, TextView retryButton,
                               AdEventListener listener) {
        this.activity = activity;
        this.networkError = networkError;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("dsity_splash", "onErrorResponse: " + error);
        // With the flag false the failure is never shown to the user; onAdDismissed is the same
        // callback a successful response uses when no open-app ad is pending.
        if (activity.hasInternetReceiver) {
            networkError.show();
        } else {
            listener.onAdDismissed();
        }
    }
}
