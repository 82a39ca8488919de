/*
 * One-argument lambda that fills the browse scope it receives with one entry per item in the items
 * state. Each entry looks up its item through ListItemGetterLambda. Its content comes from an
 * ItemsContentLambda that also holds the fragment, the selected index and listState.
 */
package com.evrarel.preciseq.fragment;

import app.callbacks.DataViewModel;

import java.util.List;

public final class PlayQueueListBuilder extends zg.i_2 implements yg.l_2 {
    public final i0.k2_2<List<og.j_2<DataViewModel.MediaCategory, String, Integer>>> items;
    public final ComposeTest2Fragment fragment;
    public final int selectedIndex;
    public final g4.u_2 listState;

    public PlayQueueListBuilder(i0.k2_2<? extends List<? extends og.j_2<? extends DataViewModel.MediaCategory, String, Integer>>> items,
            ComposeTest2Fragment fragment, int selectedIndex, g4.u_2 listState) {
        super(1);
        this.items = (i0.k2_2<List<og.j_2<DataViewModel.MediaCategory, String, Integer>>>) (i0.k2_2) items;
        this.fragment = fragment;
        this.selectedIndex = selectedIndex;
        this.listState = listState;
    }

    @Override
    public final Object h0(Object o) {
        w.i0_2 browseScope = (w.i0_2) o;
        List<og.j_2<DataViewModel.MediaCategory, String, Integer>> value = this.items.getValue();
        // A null list registers nothing, and an empty list registers zero entries.
        if (value != null) {
            ComposeTest2Fragment fragment = this.fragment;
            int selectedIndex = this.selectedIndex;
            g4.u_2 listState = this.listState;
            int size = value.size();
            ListItemGetterLambda itemGetter = new ListItemGetterLambda(value);
            ItemsContentLambda itemContent = new ItemsContentLambda(value, fragment, selectedIndex, listState);
            p0.b_2 composableContent = new p0.b_2(-632812321, true);
            composableContent.f(itemContent);
            // The count and both lambdas all use the same snapshot value. For example, a list of 3
            // triples registers 3 entries that index into that same list.
            browseScope.b(size, null, itemGetter, (yg.r_2) composableContent);
        }
        return og.m_2.a;
    }
}
