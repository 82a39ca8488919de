/*
 * Calls get on the held list with the given index, throws the element away and returns null. An
 * out-of-range index throws from get.
 */
package com.evrarel.preciseq.fragment;

import java.util.List;

public final class ListItemLookup extends zg.i_2 implements yg.l_2 {
    public final List items;

    public ListItemLookup(List items) {
        super(1);
        this.items = items;
    }

    @Override
    public final Object h0(Object o) {
        int index = ((Number) o).intValue();
        items.get(index);
        return null;
    }
}
