/*
 * No-argument action that passes its Boolean state and the value false to
 * FlagOptionsContent.resetFlagValue.
 */
package com.evrarel.preciseq;

public final class ResetFlagAction2 extends zg.i_2 implements yg.a_2 {
    public final i0.u0_2<Boolean> $flag;

    public ResetFlagAction2(i0.u0_2<Boolean> mutableState) {
        super(0);
        this.$flag = mutableState;
    }

    @Override
    public final Object F() {
        FlagOptionsContent.resetFlagValue(this.$flag, false);
        return og.m_2.a;
    }
}
