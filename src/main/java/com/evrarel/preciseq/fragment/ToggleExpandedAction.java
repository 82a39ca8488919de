/*
 * Zero-argument callback that flips the boolean in the expanded state and then calls a(0) on the
 * stored controller.
 */
package com.evrarel.preciseq.fragment;

public final class ToggleExpandedAction extends zg.i_2 implements yg.a_2 {
    public final e1.a_2 $controller;
    public final i0.u0_2<Boolean> $expandedState;

    public ToggleExpandedAction(e1.a_2 hapticFeedback, i0.u0_2<Boolean> mutableState) {
        super(0);
        this.$controller = hapticFeedback;
        this.$expandedState = mutableState;
    }

    @Override
    public final Object F() {
        // The current value is read through ComposeTestFragment.ExitToBrowse$lambda$1 and its
        // negation is written back to the same state.
        this.$expandedState.setValue(!ComposeTestFragment.ExitToBrowse$lambda$1(this.$expandedState));
        this.$controller.a(0);
        return og.m_2.a;
    }
}
