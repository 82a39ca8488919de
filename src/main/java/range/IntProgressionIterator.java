/*
 * Iterates an int progression from first to last in fixed steps, with both ends inclusive.
 */
package range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean nextAvailable;
    public int nextValue;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // A positive step needs first <= last, and a zero or negative step needs first >= last;
        // otherwise nothing is yielded and nextValue is parked at last.
        boolean nextAvailable = true;
        if (step > 0) {
            if (first > last) {
                nextAvailable = false;
            }
        } else if (first < last) {
            nextAvailable = false;
        }

        this.nextAvailable = nextAvailable;
        this.nextValue = this.nextAvailable ? first : this.last;
    }

    @Override
    public boolean hasNext() {
        return this.nextAvailable;
    }

    @Override
    public int nextInt() {
        int value = this.nextValue;
        // Stops only when a value equals last exactly, so last must be reachable from first in
        // whole steps; (1, 5, 2) yields 1, 3, 5, and the next call throws.
        if (value == this.last) {
            if (!this.nextAvailable) {
                throw new NoSuchElementException();
            }

            this.nextAvailable = false;
        } else {
            this.nextValue += this.step;
        }

        return value;
    }
}
