/*
 * Receives an app-open ad load result for AppOpenManager: on failure it passes the error's b text
 * to callback.b and logs it; on success it stores the cast ad in d and the current time in
 * milliseconds in c, then calls callback.a.
 */
package ads;

import android.util.Log;

import com.pesonal.adsdk.AppOpenManager;

import java.util.Date;

public class AppOpenLoadCallback extends m5.a_2.a_3 {

    public final AppOpenManager appOpenManager;
    public final AppOpenManager.c_2 callback;

    public AppOpenLoadCallback(AppOpenManager appOpenManager, AppOpenManager.c_2 callback) {
        this.appOpenManager = appOpenManager;
        this.callback = callback;
    }

    @Override
    public void a(k5.m_2 adError) {
        callback.b(adError.b);
        Log.e("dsity_ao_open",adError.b+"---"+adError.a);
    }

    @Override
    public void b(Object ad) {
        appOpenManager.d = (m5.a_2) ad;
        appOpenManager.c = (new Date()).getTime();
        Log.e("dsity_ao_open","onAdLoaded: ");
        callback.a();
    }
}
