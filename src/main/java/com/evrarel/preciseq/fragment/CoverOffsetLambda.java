package com.evrarel.preciseq.fragment;

/**
 * The cover of a media card follows the card's place on screen: offset = the card's top in the root
 * divided by maxOffset, kept within -1..1 (MediaItemCardLambda shifts the cover by it).
 */
public final class CoverOffsetLambda extends zg.i_2 implements yg.l_2 {
    public final float maxOffset;
    public final i0.u0_2<Float> offset;

    public CoverOffsetLambda(float maxOffset, i0.u0_2<Float> offset) {
        super(1);
        this.maxOffset = maxOffset;
        this.offset = offset;
    }

    @Override
    public final Object h0(Object o) {
        m1.n_2 coordinates = (m1.n_2) o;
        offset.setValue(zc.u0_2.l(y0.c_2.d(e0.a_2.A(coordinates)) / maxOffset, -1.0F, 1.0F));
        return og.m_2.a;
    }
}
