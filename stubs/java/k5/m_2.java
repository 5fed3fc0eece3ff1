package k5;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: a load error, with its code a and message b.
 */
public class m_2 {
    public final int a;
    public final String b;

    public m_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    /**
     * The error for an ad unit id that is empty, which loads nothing.
     */
    public static m_2 noFill() {
        return new m_2(3, "No ad config.");
    }
}
