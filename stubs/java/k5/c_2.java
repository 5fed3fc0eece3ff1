package k5;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: the ad listener. c is told of a failed load, f of a loaded one.
 */
public abstract class c_2 {
    public void c(m_2 error) {
    }

    public void f() {
    }
}
