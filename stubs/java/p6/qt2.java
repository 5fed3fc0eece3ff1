package p6;

import android.content.Context;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: makes the loader builder for one native ad unit.
 */
public class qt2 {
    public final String adUnitId;

    public qt2(vt2 client, Context context, String adUnitId, dd adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public p_2 d(Context context, boolean remote) {
        return new p_2(adUnitId);
    }
}
