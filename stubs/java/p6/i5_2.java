package p6;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: carries the native ad options a to the loader.
 */
public class i5_2 {
    public final n5.d_2 a;

    public i5_2(n5.d_2 options) {
        this.a = options;
    }
}
