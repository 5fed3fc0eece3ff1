/*
 * Checks IntRange as a closed range: both ends are included, an empty range yields nothing, and
 * equality, hash and text depend only on the bounds.
 */
package app.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class IntRangeTest {

    /**
     * Drains the range with for-each, which goes through iterator() and unboxes each value.
     */
    private static List<Integer> list(IntRange range) {
        List<Integer> values = new ArrayList<>();
        for (int i : range) {
            values.add(i);
        }
        return values;
    }

    @Test
    public void iteratesFromFirstToLast() {
        // Both bounds are included, so 2..5 gives four values and 7..7 gives one.
        assertEquals(List.of(2, 3, 4, 5), list(new IntRange(2, 5)));
        Iterator<Integer> single = new IntRange(7, 7).iterator();
        assertEquals(7, (int) single.next());
        assertFalse(single.hasNext());
        // Once the single value is used up, next must throw rather than return a stale value.
        assertThrows(NoSuchElementException.class, single::next);
    }

    @Test
    public void emptyRangesGiveNothingAndAreEqual() {
        assertEquals(List.of(), list(new IntRange(5, 1)));
        assertThrows(NoSuchElementException.class, () -> new IntRange(5, 1).iterator().next());
        // Any range whose first is above its last equals EMPTY and hashes to -1, whatever its
        // bounds.
        assertEquals(IntRange.EMPTY, new IntRange(5, 1));
        assertEquals(-1, new IntRange(5, 1).hashCode());
    }

    @Test
    public void rangesCompareHashAndPrintByBounds() {
        assertEquals(new IntRange(2, 5), new IntRange(2, 5));
        assertEquals(new IntRange(2, 5).hashCode(), new IntRange(2, 5).hashCode());
        // Changing only the upper bound is enough to make two ranges differ.
        assertNotEquals(new IntRange(2, 5), new IntRange(2, 6));
        assertEquals("2..5", new IntRange(2, 5).toString());
    }
}
