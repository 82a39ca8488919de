/*
 * Stores the size reported by each callback's coordinates into the captured state, wrapping the
 * packed long returned by f in an i2.i_2.
 */
package com.evrarel.preciseq.fragment;

public final class SizeChangeHandler extends zg.i_2 implements yg.l_2 {
    public final i0.u0_2<i2.i_2> size;

    public SizeChangeHandler(i0.u0_2<i2.i_2> mutableState) {
        super(1);
        this.size = mutableState;
    }

    @Override
    public final Object h0(Object obj) {
        m1.n_2 coords = (m1.n_2) obj;
        o7.g_2.k(coords, "it");
        long packedSize = coords.f();
        this.size.setValue(new i2.i_2(packedSize));
        return og.m_2.a;
    }
}
