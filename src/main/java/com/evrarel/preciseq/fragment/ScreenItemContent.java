/*
 * Supplies one screen entry's content on each Z call. It passes false to
 * ComposeTest2Fragment.setPanelOpen for the expanded state, obtains a list state, and reads the
 * children of the activity's media view model from childrenFlow(null). It then calls
 * fragment.ActionBar with the list state, the current offset and a PlayerContent that shares the
 * same children, list state, view model and index.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.util.AppUtil;

public final class ScreenItemContent extends zg.i_2 implements yg.q_2 {
    public ScreenItemContent(ComposeTest2Fragment fragment, int index, i0.u0_2<Boolean> expanded, i0.u0_2<i2.i_2> offsetState, g4.u_2 viewModel) {
        super(3);
        this.fragment = fragment;
        this.index = index;
        this.expanded = expanded;
        this.offsetState = offsetState;
        this.viewModel = viewModel;
    }

    public final ComposeTest2Fragment fragment;
    public final int index;
    public final i0.u0_2<Boolean> expanded;
    public final i0.u0_2<i2.i_2> offsetState;
    public final g4.u_2 viewModel;

    @Override
    public final Object Z(Object p0, Object p1, Object p2) {
        g4.f_2 entry = (g4.f_2) p0;
        i0.h_2 composer = (i0.h_2) p1;
        ((Number) p2).intValue();
        o7.g_2.k(entry, "it");
        // This runs on every Z call, so each time this content is produced it passes false for the
        // expanded state.
        ComposeTest2Fragment.setPanelOpen(this.expanded, false);
        w.n0_2 listState = e0.e_2.g(composer);
        i0.k2_2 children = be.c_2.d(AppUtil.getMediaViewModel(this.fragment.getActivity()).childrenFlow(null), composer);
        ComposeTest2Fragment fragment = this.fragment;
        // Only the a field of the current i2.i_2 is carried forward, rewrapped in a new i2.i_2.
        long offset = this.offsetState.getValue().a;
        int index;
        // index << 9 & 0x1c00 places index bits 1 to 3 at bits 10 to 12. Index 5 gives 2560 &
        // 7168, which is 2048.
        fragment.ActionBar(listState, new i2.i_2(offset), new PlayerContent(children, this.fragment, listState, this.viewModel, index = this.index), composer, index << 9 & 0x1c00, 0);
        return og.m_2.a;
    }
}
