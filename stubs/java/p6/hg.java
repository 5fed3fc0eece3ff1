package p6;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: carries the native ad listener a to the loader.
 */
public class hg {
    public final x5.b_2.c_2 a;

    public hg(x5.b_2.c_2 listener) {
        this.a = listener;
    }
}
