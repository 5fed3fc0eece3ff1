package k5;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: an ad request, made from its builder a_2.
 */
public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
