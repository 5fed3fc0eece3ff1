package p6;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: the native ad that a non-empty ad unit id loads, with an icon c.
 */
public class gg extends x5.b_2 {
    public final String adUnitId;
    public final Image c = new Image(new ColorDrawable(Color.parseColor("#fb8c00")));

    public gg(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String a() {
        return "Test advertiser";
    }

    @Override
    public String b() {
        return adUnitId;
    }

    @Override
    public String c() {
        return "Open";
    }

    @Override
    public String d() {
        return "Test ad";
    }

    @Override
    public Drawable e() {
        return new ColorDrawable(Color.parseColor("#1e88e5"));
    }

    @Override
    public String f() {
        return null;
    }

    @Override
    public Double g() {
        return 4.0;
    }

    @Override
    public String h() {
        return null;
    }

    public static class Image {
        public final Drawable b;

        public Image(Drawable drawable) {
            this.b = drawable;
        }
    }
}
