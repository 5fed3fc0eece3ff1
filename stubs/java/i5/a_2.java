package i5;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: its argument check.
 */
public class a_2 {
    public static <T> T i(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
