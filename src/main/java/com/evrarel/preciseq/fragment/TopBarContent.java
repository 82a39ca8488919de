/*
 * On each a0 call, either calls only composer.e() or passes c0.g_2.f(), androidx.activity.o_2.R()
 * and the color read from titleState to d0.c3_2.b.
 */
package com.evrarel.preciseq.fragment;

public final class TopBarContent extends zg.i_2 implements yg.p_2 {
    public TopBarContent(i0.k2_2<z0.r_2> titleState) {
        super(2);
        this.titleState = titleState;
    }

    public final i0.k2_2<z0.r_2> titleState;

    @Override
    public final Object a0(Object p0, Object p1) {
        i0.h_2 composer = (i0.h_2) p0;
        // (p1 & 0xb) ^ 2 is 0 only for masked bits equal to 2, for example p1 2 or 6; composer.B()
        // then decides whether the call is skipped.
        if ((((Number) p1).intValue() & 0xb ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            d0.c3_2.b(c0.g_2.f(), null, androidx.activity.o_2.R(), ComposeTest2Fragment.readColor(this.titleState), composer, 432, 0);
        }
        return og.m_2.a;
    }
}
