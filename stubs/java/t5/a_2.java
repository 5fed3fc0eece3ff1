package t5;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import k5.f_2;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: an interstitial ad. A non-empty ad unit id loads; an empty one fails. Showing it only logs,
 * as no ad is drawn here.
 */
public class a_2 {
    public final String adUnitId;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        callback.deliver(adUnitId, new a_2(adUnitId));
    }

    public void d(Activity activity) {
        Log.i("Ads", "interstitial shown: " + adUnitId);
    }
}
