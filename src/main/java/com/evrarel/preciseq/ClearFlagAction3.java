/*
 * No-argument action that passes its Boolean state and the value false to
 * FlagOptionsContent.clearFlagValue.
 */
package com.evrarel.preciseq;

public final class ClearFlagAction3 extends zg.i_2 implements yg.a_2 {
    public final i0.u0_2<Boolean> $flag;

    public ClearFlagAction3(i0.u0_2<Boolean> mutableState) {
        super(0);
        this.$flag = mutableState;
    }

    @Override
    public final Object F() {
        FlagOptionsContent.clearFlagValue(this.$flag, false);
        return og.m_2.a;
    }
}
