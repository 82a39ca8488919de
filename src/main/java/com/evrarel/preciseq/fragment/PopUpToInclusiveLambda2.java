/*
 * Shared option block for a popUpTo call that sets the builder's field a to true; it holds no
 * state, so the single INSTANCE is reused.
 */
package com.evrarel.preciseq.fragment;

public final class PopUpToInclusiveLambda2 extends zg.i_2 implements yg.l_2 {

    public static final PopUpToInclusiveLambda2 INSTANCE = new PopUpToInclusiveLambda2();

    public PopUpToInclusiveLambda2() {
        super(1);
    }

    @Override
    public final Object h0(Object object0) {
        g4.f0_2 builder = (g4.f0_2) object0;
        o7.g_2.k(builder, "$this$popUpTo");
        builder.a = true;
        return og.m_2.a;
    }
}
