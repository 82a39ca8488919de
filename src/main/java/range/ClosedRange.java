/*
 * Extends Bounds with an ordering test and an emptiness check.
 */
package range;

public interface ClosedRange<T extends Comparable<? super T>> extends Bounds<T> {
    boolean lessThanOrEqual(T a, T b);

    boolean isEmpty();
}
