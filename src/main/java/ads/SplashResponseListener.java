/*
 * Success side of the settings request. The raw JSON is written to the app-named preferences
 * before AdManager.getInstance runs, and the static AdManager fields read after that call decide
 * the outcome. The checks run in a fixed order (redirect, then update, then go on), and each
 * response makes at most one listener call.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.android.volley.Response;
import com.pesonal.adsdk.ADS_SplashActivity;

import org.json.JSONObject;

/**
 * Stores the settings response where the app reads it, has AdManager parse it, then redirects,
 * asks for an update, or goes on unless the open-app ad is already under way.
 */
public class SplashResponseListener implements Response.Listener<JSONObject> {
    public final Activity activity;
    public final SharedPreferences.Editor adPrefs;
    public final Dialog networkError;
    public final AdEventListener listener;
    public final ADS_SplashActivity splash;
    public final boolean showResume;
    public final String resumeAdId;
    public final int appVersion;

    /**
     * retryButton is accepted but not stored; adPrefs edits "ad_pref".
     */
    public SplashResponseListener(Activity activity, SharedPreferences.Editor adPrefs, Dialog networkError,
                                  TextView retryButton, AdEventListener listener, ADS_SplashActivity splash,
                                  boolean showResume, String resumeAdId, int appVersion) {
        this.activity = activity;
        this.adPrefs = adPrefs;
        this.networkError = networkError;
        this.listener = listener;
        this.splash = splash;
        this.showResume = showResume;
        this.resumeAdId = resumeAdId;
        this.appVersion = appVersion;
    }

    @Override
    public void onResponse(JSONObject response) {
        // commit writes synchronously rather than in the background as apply would, so the
        // response is saved before AdManager is asked for its instance.
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("response", response.toString()).commit();
        AdManager.getInstance(activity);
        // needInternet must be exactly 1 to set the flag; 0 or any other value clears it. The same
        // value goes into ad_pref as need_internet.
        splash.hasInternetReceiver = AdManager.needInternet == 1;
        adPrefs.putBoolean("need_internet", splash.hasInternetReceiver);
        // optString gives an empty string when MORE_APP_SPLASH is missing. This commit also saves
        // the need_internet put above, since both use the same editor.
        adPrefs.putString("MORE_APP_SPLASH", response.optString("MORE_APP_SPLASH")).commit();
        // Runs on every success, so a network dialog left open by an earlier failure or by the
        // retry task closes once settings arrive.
        networkError.dismiss();
        // Redirect is checked first, so with both status flags at 1 the redirect wins and no
        // update is offered.
        if (AdManager.redirectOtherAppStatus == 1) {
            listener.onRedirect(AdManager.newPackageName);
        } else if (AdManager.updateAppDialogStatus == 1 && Integer.parseInt(AdManager.versionCode) > appVersion) {
            listener.onUpdate("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        } else if (!showResume || resumeAdId.isEmpty()) {
            // Otherwise the open-app ad started by the splash calls onAdDismissed when it ends.
            listener.onAdDismissed();
        }
    }
}
