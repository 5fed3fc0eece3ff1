package p6;

import android.content.Context;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: turns a request into what the loader loads.
 */
public class xs2 {
    public static final xs2 a = new xs2();

    public j1_2 a(Context context, j1_2 request) {
        return request;
    }
}
