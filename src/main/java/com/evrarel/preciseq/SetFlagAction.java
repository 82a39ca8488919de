/*
 * No-argument action that passes its Boolean state and the value true to
 * FlagOptionsContent.setFlagValue.
 */
package com.evrarel.preciseq;

public final class SetFlagAction extends zg.i_2 implements yg.a_2 {
    public final i0.u0_2<Boolean> $flag;

    public SetFlagAction(i0.u0_2<Boolean> mutableState) {
        super(0);
        this.$flag = mutableState;
    }

    @Override
    public final Object F() {
        FlagOptionsContent.setFlagValue(this.$flag, true);
        return og.m_2.a;
    }
}
