/*
 * A shared single instance that sets field a to true on the builder it receives, and does nothing
 * else.
 */
package com.evrarel.preciseq.fragment;

public final class PopUpToInclusiveAction extends zg.i_2 implements yg.l_2 {
    public static final PopUpToInclusiveAction INSTANCE = new PopUpToInclusiveAction();

    public PopUpToInclusiveAction() {
        super(1);
    }

    @Override
    public final Object h0(Object obj) {
        g4.f0_2 builder = (g4.f0_2) obj;
        o7.g_2.k(builder, "$this$popUpTo");
        builder.a = true;
        return og.m_2.a;
    }
}
