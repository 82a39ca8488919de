package com.evrarel.preciseq.fragment;

import java.util.List;

public final class ListGetter extends zg.i_2 implements yg.l_2 {

    public ListGetter(List list) {
        super(1);
        this.items = list;
    }

    public final List items;

    @Override
    public final Object h0(Object p0) {
        // An index outside 0..size-1 still makes get throw, even though the value is discarded.
        int index = ((Number) p0).intValue();
        // Only reads the item; the result is always null.
        this.items.get(index);
        return null;
    }
}
