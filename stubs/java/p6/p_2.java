package p6;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: the loader builder of a native ad unit.
 */
public class p_2 extends y1_2 {
    public p_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
