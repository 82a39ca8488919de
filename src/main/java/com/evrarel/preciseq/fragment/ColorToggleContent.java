/*
 * Draws d0.c3_2.b with be.b_2.h() and the color read from $color through readColor.
 */
package com.evrarel.preciseq.fragment;

public final class ColorToggleContent extends zg.i_2 implements yg.p_2 {
    public final i0.k2_2<z0.r_2> $color;

    public ColorToggleContent(i0.k2_2<z0.r_2> color) {
        super(2);
        this.$color = color;
    }

    @Override
    public final Object a0(Object o, Object o1) {
        i0.h_2 composer = (i0.h_2) o;
        int i = ((Number) o1).intValue();
        // Skip when nothing changed and the composer allows skipping.
        if ((i & 11) != 2 || !composer.B()) {
            // Example: flags 3 give 3 & 11 = 3, so this always draws; flags 2 or 6 give 2, so it
            // draws only when composer.B() is false.
            d0.c3_2.b(be.b_2.h(), null, null, ComposeTest2Fragment.readColor(this.$color), composer, 48, 4);
        } else {
            composer.e();
        }
        return og.m_2.a;
    }
}
