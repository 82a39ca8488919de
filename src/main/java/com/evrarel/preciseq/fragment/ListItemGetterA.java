/*
 * One-argument function that converts its argument to an int, fetches that element from items and
 * always returns null; an index outside the list throws from List.get.
 */
package com.evrarel.preciseq.fragment;

import java.util.List;

public final class ListItemGetterA extends zg.i_2 implements yg.l_2 {
    public final List items;

    public ListItemGetterA(List items) {
        super(1);
        this.items = items;
    }

    @Override
    public final Object h0(Object index) {
        int i = ((Number) index).intValue();
        items.get(i);
        return null;
    }
}
