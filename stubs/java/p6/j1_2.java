package p6;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: an ad request.
 */
public class j1_2 {
    public j1_2(i1_2 builder) {
    }
}
