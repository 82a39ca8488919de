/*
 * Zero-argument action that moves the sheet between playQueueExpanded and closed, then calls
 * onToggle.a with 0.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class PlayQueueToggleAction extends zg.i_2 implements a_2 {
    public final e1.a_2 onToggle;
    public final i0.u0_2<ComposeTest2Fragment.SheetState> expandedState;

    public PlayQueueToggleAction(e1.a_2 onToggle, i0.u0_2<ComposeTest2Fragment.SheetState> expandedState) {
        super(0);
        this.onToggle = onToggle;
        this.expandedState = expandedState;
    }

    @Override
    public final Object F() {
        i0.u0_2<ComposeTest2Fragment.SheetState> state = this.expandedState;
        ComposeTest2Fragment.SheetState value = state.getValue();
        ComposeTest2Fragment.SheetState playQueueExpanded = ComposeTest2Fragment.SheetState.playQueueExpanded;
        // Only playQueueExpanded leads to closed; closed or any other state leads to
        // playQueueExpanded. So closed becomes playQueueExpanded, and the next call turns it back
        // to closed.
        state.setValue(value == playQueueExpanded ? ComposeTest2Fragment.SheetState.closed : playQueueExpanded);
        this.onToggle.a(0);
        return og.m_2.a;
    }
}
