/*
 * Supplies a three-argument callback whose first argument is a w.g_2 receiver. Unless the skip
 * branch is taken, it writes the recommend_playlist title and then lays out a row holding the
 * playlist label and a d0.y0_2.a element whose content comes from CreateButtonContent. The
 * captured fragment serves both for string lookups and as the argument to CreateButtonContent. The
 * title and the row each get their own modifier, built from the same base with 0.9f.
 */
package com.evrarel.preciseq.fragment;

import java.util.Objects;

import o1.w_2$a;

import u0.a_2;

import v.d$g;

public final class PlaylistSectionLambda extends zg.i_2 implements yg.q_2 {
    public final ComposeTest2Fragment fragment;

    @Override
    public final Object Z(Object $this$item, Object composer, Object changed) {
        // The receiver must be a w.g_2, the second argument the composer and the third a Number,
        // or these casts throw ClassCastException.
        w.g_2 $this$item2 = (w.g_2) $this$item;
        i0.h_2 composer2 = (i0.h_2) composer;
        int changed2 = ((Number) changed).intValue();
        o7.g_2.k($this$item2, "$this$item");
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed2 & 81) ^ 16) == 0 && composer2.B()) {
            // On the skip path neither string is looked up and nothing further is emitted.
            composer2.e();
        } else {
            // Fragment.getString goes through requireContext, so an unattached fragment makes this
            // throw IllegalStateException.
            String recommendTitle = this.fragment.getString(com.evrarel.preciseq.R.string.recommend_playlist);
            u0.h_2 titleModifier = v.v1_2.i(u0.h_2.a_2.k, 0.9f);
            o7.g_2.j(recommendTitle, "getString(R.string.recommend_playlist)");
            // The title passes titleModifier and an f2.h_2(1) argument in the slots where the
            // row's label passes null.
            d0.k7_2.b(recommendTitle, titleModifier, 0L, 0L, null, null, null, 0L, null, new f2.h_2(1), 0L, 0, false, 0, null, null, composer2, 48, 0, 65020);
            v.d arrangement = v.d.a;
            d$g composableLambda = v.d.h;
            u0.b_2.b_3 it = a_2.a_3.k;
            u0.h_2 composableLambda2 = v.v1_2.i(u0.h_2.a_2.k, 0.9f);
            final ComposeTest2Fragment composeTest2Fragment = this.fragment;
            composer2.f(693286680);
            // The row's measure policy is computed before node setup and handed to the first
            // b1.c_2.Z call below.
            m1.b0_2 rowPolicy = v.o1_2.a(composableLambda, it, composer2);
            composer2.f(-1323940314);
            i2.b_2 density = (i2.b_2) composer2.J(androidx.compose.ui.platform.t0_2.e_4);
            i2.j_2 layoutDirection = (i2.j_2) composer2.J(androidx.compose.ui.platform.t0_2.k_3);
            androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer2.J(androidx.compose.ui.platform.t0_2.o_3);
            Objects.requireNonNull(o1.f_2.g);
            w_2$a nodeFactory = o1.f_2.a_2.b_4;
            yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> rowContent = m1.q_2.a(composableLambda2);
            if (!(composer2.K() instanceof i0.d)) {
                e0.a_2.y();
                throw null;
            }
            composer2.A();
            if (composer2.q()) {
                composer2.o(nodeFactory);
            } else {
                composer2.t();
            }
            composer2.H();
            b1.c_2.Z(composer2, rowPolicy, o1.f_2.a_2.e_4);
            b1.c_2.Z(composer2, density, o1.f_2.a_2.d_4);
            b1.c_2.Z(composer2, layoutDirection, o1.f_2.a_2.f);
            ((p0.b_2) ((Object) rowContent)).Z(androidx.activity.l_2.b(composer2, viewConfiguration, o1.f_2.a_2.g, composer2), composer2, 0);
            composer2.f(2058660585);
            composer2.f(-678309503);
            String string = composeTest2Fragment.getString(com.evrarel.preciseq.R.string.playlist);
            o7.g_2.j(string, "getString(R.string.playlist)");
            d0.k7_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 0, 0, 65534);
            a0.f_2 shape = a0.g_2.a(16);
            float horizontalPadding = 20;
            float verticalPadding = 12;
            // Arguments one and three share horizontalPadding (20), and arguments two and four
            // share verticalPadding (12).
            v.k1_2 contentPadding = new v.k1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            // Each non-skipped call builds a fresh CreateButtonContent holding the fragment and
            // wraps it through androidx.activity.o_2.r under a fixed integer key; the shape and
            // contentPadding are the values built just above.
            d0.y0_2.a(NoOpActionLambda.INSTANCE, null, false, null, null, shape, null, null, contentPadding, (yg.q_2) androidx.activity.o_2.r(composer2, -819898338, new CreateButtonContent(composeTest2Fragment)), composer2, 905969670, 222);
            androidx.activity.m_2.c(composer2);
        }
        return og.m_2.a;
    }

    /**
     * super(3) matches Z's three parameters: receiver, composer and change bits.
     */
    public PlaylistSectionLambda(ComposeTest2Fragment composeTest2Fragment) {
        super(3);
        this.fragment = composeTest2Fragment;
    }
}
