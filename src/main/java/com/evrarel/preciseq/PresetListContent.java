/*
 * Builds the load dialog's preset list: each call to h0 reads the current presets, wraps a
 * PresetItemsContentLambda over them in a row holder, and passes the list's size and that row to
 * the list scope. The scope, activity and selected-index state are only handed on to the row
 * content.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqPreset;

import java.util.ArrayList;

/** The load dialog's list: one row per saved preset. */
public final class PresetListContent extends zg.i_2 implements yg.l_2 {
    public final i0.State<ArrayList<PeqPreset>> presets;
    public final ih.y_2 scope;
    public final NewMainActivity activity;
    public final i0.MutableState<Integer> selectedIndex;

    public PresetListContent(i0.State<ArrayList<PeqPreset>> presets, ih.y_2 scope, NewMainActivity activity,
            i0.MutableState<Integer> selectedIndex) {
        super(1);
        this.presets = presets;
        this.scope = scope;
        this.activity = activity;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object h0(Object listScope) {
        ArrayList<PeqPreset> list = presets.getValue();
        p0.b_2 row = new p0.b_2(-985533309, true);
        row.f(new PresetItemsContentLambda(list, scope, activity, selectedIndex));
        ((w.i0_2) listScope).b(list.size(), null, null, row);
        return og.m_2.a;
    }
}
