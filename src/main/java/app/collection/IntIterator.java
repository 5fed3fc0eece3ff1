/*
 * Subclasses supply only nextInt and hasNext; next is final, so boxing happens in one place.
 */
package app.collection;

import java.util.Iterator;

/**
 * An iterator over ints; next() boxes what nextInt() gives.
 */
public abstract class IntIterator implements Iterator<Integer> {

    @Override
    public final Integer next() {
        return nextInt();
    }

    public abstract int nextInt();
}
