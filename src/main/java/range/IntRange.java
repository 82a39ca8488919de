/*
 * Inclusive int range with step 1 that treats all empty ranges as one value for equality and
 * hashing.
 */
package range;

public final class IntRange extends Applier implements Bounds {
    public static final IntRange.Companion Companion = new IntRange.Companion();
    /**
     * A first value one above last makes this range empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            if (this.isEmpty() && ((IntRange)other).isEmpty()) {
                return true;
            }

            if (this.first == ((IntRange)other).first && this.last == ((IntRange)other).last) {
                return true;
            }
        }

        return false;
    }

    public int hashCode() {
        // A non-empty range hashes as 31 × first + last, so 3..5 gives 98; every empty range gives
        // -1, matching equals.
        return this.isEmpty() ? -1 : 31 * this.first + this.last;
    }

    public boolean isEmpty() {
        return this.first > this.last;
    }

    public Comparable getEndInclusive() {
        return this.last;
    }

    public final boolean contains(int value) {
        // Inclusive at both ends; on an empty range no value passes both tests, so the result is
        // false.
        return this.first <= value && value <= this.last;
    }

    public Integer getStart() {
        return this.first;
    }

    public String toString() {
        return this.first + ".." + this.last;
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public static final class Companion {
    }
}
