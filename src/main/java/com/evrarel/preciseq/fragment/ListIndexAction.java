/*
 * Index callback that reads the list element at the given index and always returns null. An index
 * outside the list throws IndexOutOfBoundsException.
 */
package com.evrarel.preciseq.fragment;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListIndexAction extends Lambda<Object> implements Function1<Integer, Object> {
    public final List items;

    public ListIndexAction(List list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object invoke(Integer index) {
        this.items.get(index.intValue());
        return null;
    }
}
