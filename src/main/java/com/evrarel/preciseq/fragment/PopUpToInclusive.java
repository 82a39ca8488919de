/*
 * Shared callable with no state that sets field a to true on the g4.f0_2 options it is given and
 * returns og.m_2.a.
 */
package com.evrarel.preciseq.fragment;

public final class PopUpToInclusive extends zg.i_2 implements yg.l_2 {

    public static final PopUpToInclusive INSTANCE = new PopUpToInclusive();

    public PopUpToInclusive() {
        super(1);
    }

    @Override
    public final Object h0(Object obj) {
        g4.f0_2 options = (g4.f0_2) obj;
        o7.g_2.k(options, "$this$popUpTo");
        options.a = true;
        return og.m_2.a;
    }
}
