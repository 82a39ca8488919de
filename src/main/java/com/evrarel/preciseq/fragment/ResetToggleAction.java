package com.evrarel.preciseq.fragment;

/**
 * A click on the level bars of SearchBarContent3 clears both flags of the pair.
 */
public final class ResetToggleAction extends zg.i_2 implements yg.a_2 {
    public final i0.u0_2<og.f_2<Boolean, Boolean>> flags;

    public ResetToggleAction(i0.u0_2<og.f_2<Boolean, Boolean>> flags) {
        super(0);
        this.flags = flags;
    }

    @Override
    public final Object F() {
        flags.setValue(new og.f_2<>(false, false));
        return og.m_2.a;
    }
}
