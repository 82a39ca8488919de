/*
 * One-argument callable that reads the list element at the given int index, discards it and
 * returns null. An index outside the list makes List.get throw.
 */
package com.evrarel.preciseq.fragment;

import java.util.List;

public final class ListItemAccessor extends zg.i_2 implements yg.l_2 {

    public final List list;

    public ListItemAccessor(List list) {
        super(1);
        this.list = list;
    }

    @Override
    public final Object h0(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.list.get(intValue);
        return null;
    }
}
