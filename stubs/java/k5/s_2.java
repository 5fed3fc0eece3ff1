package k5;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: video options, made from their builder a_2.
 */
public class s_2 {
    public s_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
