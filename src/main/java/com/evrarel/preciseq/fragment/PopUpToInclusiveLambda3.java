/*
 * Stateless one-argument lambda that sets field a to true on the g4.f0_2 it receives. Since it
 * holds no state, one shared INSTANCE serves all callers.
 */
package com.evrarel.preciseq.fragment;

public final class PopUpToInclusiveLambda3 extends zg.i_2 implements yg.l_2 {
    public static final PopUpToInclusiveLambda3 INSTANCE = new PopUpToInclusiveLambda3();

    public PopUpToInclusiveLambda3() {
        super(1);
    }

    @Override
    public final Object h0(Object o) {
        g4.f0_2 popUpTo = (g4.f0_2) o;
        popUpTo.a = true;
        return og.m_2.a;
    }
}
