package k5;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: the load callback of a full-screen ad. a is told of a failed load, b gets the loaded ad.
 */
public abstract class d_2 {
    public void a(m_2 error) {
    }

    public void b(Object ad) {
    }

    /**
     * Delivers on the main thread: the ad for a non-empty ad unit id, else the failure.
     */
    public void deliver(String adUnitId, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                a(m_2.noFill());
            } else {
                b(ad);
            }
        });
    }
}
