/*
 * Every call ends in UnsupportedOperationException, so callers must catch it or never call decode.
 */
package ads;

/**
 * The app's hidden strings stay hidden: decode gives nothing back and throws, so the caller keeps
 * the value it had.
 */
public class StringDecoder {
    public static String decode(String encoded) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
