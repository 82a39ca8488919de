/*
 * No-argument action that sets the given flag state to true through PeqStateSetters.setEnabled
 * each time F runs, then returns og.m_2.a.
 */
package com.evrarel.preciseq;

import i0.u0_2;

public final class SetTrueAction extends zg.i_2 implements yg.a_2 {

    public final u0_2<Boolean> flagState;

    public SetTrueAction(final u0_2<Boolean> flagState) {
        super(0);
        this.flagState = flagState;
    }

    @Override
    public final Object F() {
        PeqStateSetters.setEnabled(this.flagState, true);
        return og.m_2.a;
    }
}
