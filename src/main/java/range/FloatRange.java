/*
 * Closed float range that always starts at 0 and ends at the given inclusive value.
 */
package range;

public final class FloatRange implements ClosedRange<Float> {
    public final float start;
    public final float endInclusive;

    public FloatRange(float endInclusive) {
        this.start = 0f;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean lessThanOrEqual(Float a, Float b) {
        return a.floatValue() <= b.floatValue();
    }

    @Override
    public Float getStart() {
        return start;
    }

    @Override
    public Float getEndInclusive() {
        return endInclusive;
    }

    @Override
    public boolean isEmpty() {
        // Written as a negated <= so that a NaN end also counts as empty; FloatRange(-1f) is
        // empty.
        return !(start <= endInclusive);
    }

    @Override
    public boolean equals(Object other) {
        // All empty ranges equal one another whatever their ends, and hashCode returns -1 for each
        // of them to match.
        return other instanceof FloatRange && (isEmpty() && ((FloatRange)other).isEmpty() ||
                start == ((FloatRange)other).start &&
                        endInclusive == ((FloatRange)other).endInclusive);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * Float.valueOf(start).hashCode() +
                Float.valueOf(endInclusive).hashCode();
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
