/*
 * One-argument lambda that reads the list element at the given index, discards it and returns
 * null. An index outside the list makes get throw an IndexOutOfBoundsException.
 */
package com.evrarel.preciseq.fragment;

import java.util.List;

public final class ListItemLambda extends zg.i_2 implements yg.l_2 {
    public final List list;

    public ListItemLambda(List list) {
        super(1);
        this.list = list;
    }

    @Override
    public final Object h0(Object o) {
        int index = ((Number) o).intValue();
        this.list.get(index);
        return null;
    }
}
