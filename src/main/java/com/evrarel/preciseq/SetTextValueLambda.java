/*
 * One-argument callback that stores each new String it receives into $text$delegate, replacing the
 * previous value.
 */
package com.evrarel.preciseq;

public final class SetTextValueLambda extends zg.i_2 implements yg.l_2 {
    public final i0.u0_2<String> $text$delegate;

    public SetTextValueLambda(i0.u0_2<String> mutableState) {
        super(1);
        this.$text$delegate = mutableState;
    }

    @Override
    public final Object h0(Object obj) {
        // A non-String argument fails this cast with a ClassCastException before the state is
        // touched.
        String str = (String) obj;
        o7.g_2.k(str, "it");
        this.$text$delegate.setValue(str);
        return og.m_2.a;
    }
}
