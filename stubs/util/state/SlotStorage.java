// Stands in for Compose runtime's slot storage (the SlotTable's slots and its index of a logical slot) under the
// invented name util.state.SlotStorage, as util.state.SlotIterator reads it.
package util.state;

public abstract class SlotStorage {
    public Object[] slots;

    public abstract int slotIndex(int index);
}
