/*
 * Zero-argument callback whose F() hands its stored flag state and false to
 * ComposeTest2Fragment.setPanelOpen, then returns og.m_2.a.
 */
package com.evrarel.preciseq.fragment;

public final class ClearBoolStateB extends zg.i_2 implements yg.a_2 {
    public final i0.u0_2<Boolean> flag;

    public ClearBoolStateB(i0.u0_2<Boolean> flag) {
        super(0);
        this.flag = flag;
    }

    @Override
    public final Object F() {
        ComposeTest2Fragment.setPanelOpen(flag, false);
        return og.m_2.a;
    }
}
