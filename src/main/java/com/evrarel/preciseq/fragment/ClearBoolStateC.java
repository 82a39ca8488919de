/*
 * Zero-argument callback whose F() calls ComposeTest2Fragment.setPanelOpen with the flag state
 * given at construction and false, returning og.m_2.a.
 */
package com.evrarel.preciseq.fragment;

public final class ClearBoolStateC extends zg.i_2 implements yg.a_2 {
    public final i0.u0_2<Boolean> flag;

    public ClearBoolStateC(i0.u0_2<Boolean> flag) {
        super(0);
        this.flag = flag;
    }

    @Override
    public final Object F() {
        ComposeTest2Fragment.setPanelOpen(flag, false);
        return og.m_2.a;
    }
}
