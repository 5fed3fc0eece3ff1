package p6;

import java.util.HashSet;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: an ad request's builder; d holds the test device ids.
 */
public class i1_2 {
    public final HashSet<String> d = new HashSet<>();
}
