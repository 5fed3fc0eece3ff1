package d6;

import android.util.Log;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: its log.
 */
public class a_2 {
    public static void z2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void p2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
