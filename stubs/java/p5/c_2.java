package p5;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: a listener of ad events.
 */
public interface c_2 {
    void a(b_2 adEvent);
}
