package p6;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: carries the ad listener a to the loader.
 */
public class qs2 {
    public final k5.c_2 a;

    public qs2(k5.c_2 listener) {
        this.a = listener;
    }
}
