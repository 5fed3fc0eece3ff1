/*
 * Inclusive int range with step 1, built on IntProgression's first and last. Any range whose first
 * is above its last counts as empty.
 */
package app.range;

public final class IntRange extends IntProgression {

    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int end) {
        super(start, end, 1);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // All empty ranges are equal whatever their ends, e.g. 1..0 equals 5..2.
            if (isEmpty() && ((IntRange) other).isEmpty()) return true;
            return first == ((IntRange) other).first && last == ((IntRange) other).last;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Every empty range shares -1, so hashCode agrees with equals.
        if (isEmpty()) return -1;
        return 31 * first + last;
    }

    @Override
    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
