/*
 * Sets the bound visibility state to false each time it is invoked; repeated calls leave it false.
 */
package com.evrarel.preciseq;

public final class DismissDialogAction2 extends zg.i_2 implements yg.a_2 {
    public final i0.u0_2<Boolean> visibleState;

    public DismissDialogAction2(i0.u0_2<Boolean> state) {
        super(0);
        visibleState = state;
    }

    @Override
    public final Object F() {
        DialogVisibilityState.setVisible(visibleState, false);
        return og.m_2.a;
    }
}
