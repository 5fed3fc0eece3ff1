/*
 * Walks an int progression from start toward end by step. The more flag records whether a value
 * remains, and nextInt clears it once it returns the value equal to end.
 */
package app.range;

import java.util.NoSuchElementException;

import app.collection.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public final int end;
    public boolean more;
    public final int step;
    public int next;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean notEmpty = true;
        // Empty when start lies past end in the step's direction, e.g. start 5, end 3, step 1.
        if (step > 0 ? start > end : start < end) {
            notEmpty = false;
        }
        this.more = notEmpty;
        this.next = notEmpty ? start : end;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // End is returned once and then more is cleared. An empty iterator starts at end with more
        // false, so its first call throws.
        if (value == this.end) {
            if (!this.more) {
                throw new NoSuchElementException();
            }
            this.more = false;
        } else {
            this.next += this.step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return this.more;
    }
}
