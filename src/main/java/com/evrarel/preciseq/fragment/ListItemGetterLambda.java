package com.evrarel.preciseq.fragment;

import java.util.List;

public final class ListItemGetterLambda extends zg.i_2 implements yg.l_2 {
    public final List items;

    @Override
    public final Object h0(Object index) {
        int idx = ((Number) index).intValue();
        // Reads the item only for its bounds check; no value is returned
        items.get(idx);
        return null;
    }

    public ListItemGetterLambda(List items) {
        super(1);
        this.items = items;
    }
}
