package t5;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: the interstitial load callback.
 */
public abstract class b_2 extends k5.d_2 {
}
