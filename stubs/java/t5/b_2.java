package t5;

import k5.m_2;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: the interstitial load callback. a is told of a failed load, b gets the loaded ad.
 */
public abstract class b_2 {
    public void a(m_2 error) {
    }

    public void b(Object ad) {
    }
}
