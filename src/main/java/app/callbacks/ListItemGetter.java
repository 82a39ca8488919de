package app.callbacks;

import java.util.List;

/** Reads the list item at the given index and returns null. */
public final class ListItemGetter extends zg.i_2 implements yg.l_2 {

    public final List items;

    public ListItemGetter(List items) {
        super(1);
        this.items = items;
    }

    /**
     * The fractional part of the argument is dropped, so 2.9 reads index 2. An out-of-range index
     * makes List.get throw.
     */
    @Override
    public final Object h0(Object o) {
        items.get(((Number) o).intValue());
        return null;
    }
}
