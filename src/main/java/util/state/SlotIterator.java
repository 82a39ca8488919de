/*
 * Walks positions from start up to end, exclusive, mapping each one through SlotStorage.slotIndex
 * into the slots array. Removal is unsupported, and next returns null past the end instead of
 * throwing.
 */
package util.state;

import java.util.Iterator;

public final class SlotIterator implements Iterator<Object>, ah.a_2 {
    public final int end;
    public final SlotStorage array;
    public int index;

    public SlotIterator(int start, int end, SlotStorage array) {
        this.end = end;
        this.array = array;
        this.index = start;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object next() {
        Object object = this.hasNext() ? this.array.slots[this.array.slotIndex(this.index++)] : null;
        return object;
    }
}
