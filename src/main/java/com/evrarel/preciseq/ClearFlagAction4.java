/*
 * Zero-argument action that writes false into the held Boolean state through
 * EditorStateHelper.setFlagValue and returns og.m_2.a; it keeps no other state.
 */
package com.evrarel.preciseq;

public final class ClearFlagAction4 extends zg.i_2 implements yg.a_2 {
    public final i0.u0_2<Boolean> $flag$delegate;

    @Override
    public final Object F() {


        EditorStateHelper.setFlagValue($flag$delegate, false);
        return og.m_2.a;

    }

    public ClearFlagAction4(i0.u0_2<Boolean> mutableState) {
        super(0);
        $flag$delegate = mutableState;
    }
}
