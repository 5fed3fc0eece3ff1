package n5;

import k5.s_2;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: native ad options; the builder a_2
 * holds the video options e.
 */
public class d_2 {
    public d_2(a_2 builder) {
    }

    public static class a_2 {
        public s_2 e;
    }
}
