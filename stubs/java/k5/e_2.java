package k5;

import android.content.Context;

import p6.x1_2;
import p6.xs2;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: the ad loader; a turns the request into what the loader c loads, in the context b.
 */
public class e_2 {
    public final xs2 a;
    public final Context b;
    public final x1_2 c;

    public e_2(Context context, x1_2 loader, xs2 requests) {
        this.a = requests;
        this.b = context;
        this.c = loader;
    }
}
