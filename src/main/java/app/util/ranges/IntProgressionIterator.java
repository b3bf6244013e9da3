/*
 * Walks an int progression from start toward end by step, returning end itself as the last value
 * and then clearing hasMore; a progression that is empty from the start begins with hasMore false.
 */
package app.util.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int end;
    public boolean hasMore;
    public int next;
    public final int step;

    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean z2 = true;
        if (step > 0 ? start > end : start < end) {
            z2 = false;
        }
        this.hasMore = z2;
        // When empty, next is set to end so that the first nextInt takes the end branch and
        // throws; e.g. start 5, end 1, step 1.
        this.next = !z2 ? end : start;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public int nextInt() {
        int i2 = this.next;
        // Equality with end, not a comparison, stops the walk, so end must lie on the step grid:
        // start 1, end 5, step 2 yields 1, 3, 5.
        if (i2 == this.end) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next = this.step + i2;
        }
        return i2;
    }
}
