/*
 * A range's start and inclusive end, of a comparable type.
 */
package range;

public interface Bounds<T extends Comparable<? super T>> {
    T getStart();

    T getEndInclusive();
}
