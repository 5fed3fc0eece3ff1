/*
 * Keeps the three values exactly as given and leaves iteration to IntRangeIterator; isEmpty only
 * compares first and last by the sign of step.
 */
package app.range;

import app.collection.IntIterator;

/**
 * The ints from first towards last in steps of step; last must be reachable in whole steps.
 */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int end, int step) {
        this.first = start;
        this.last = end;
        this.step = step;
    }

    public boolean isEmpty() {
        // Step 0 takes the descending test, so (1, 5, 0) is empty and (5, 1, 0) is not.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public IntIterator iterator() {
        return new IntRangeIterator(first, last, step);
    }
}
