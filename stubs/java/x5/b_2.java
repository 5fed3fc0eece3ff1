package x5;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: a native ad. a advertiser, b body, c call to action, d headline, e media, f price,
 * g star rating, h store; null where the ad has none.
 */
public abstract class b_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Drawable e();

    public abstract String f();

    public abstract Double g();

    public abstract String h();

    /**
     * Gets each native ad that loads.
     */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
