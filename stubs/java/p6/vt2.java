package p6;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: its client, whose b makes the loader builders.
 */
public class vt2 {
    public static final vt2 j = new vt2();
    public final vt2 b = this;
}
