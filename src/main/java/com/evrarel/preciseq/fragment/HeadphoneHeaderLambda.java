/*
 * Supplies a two-argument callback that, unless the skip branch is taken, lays out a column sized
 * from the search_bar_ui_height dimension and writes the select_headphone string into it, then the
 * current subtitle when one is present. The fragment is used here only for string lookups, and the
 * subtitle state is read on every non-skipped call, so a new value appears the next time the
 * callback runs. Every path returns the same og.m_2.a value.
 */
package com.evrarel.preciseq.fragment;

import java.util.Objects;

import o1.w_2$a;

import u0.a_2;

import v.d$b;

public final class HeadphoneHeaderLambda extends zg.i_2 implements yg.p_2 {
    public final ComposeTest2Fragment fragment;
    /**
     * Read through getValue only on the non-skipped path; a null value leaves the header with just
     * the title text.
     */
    public final i0.k2_2<String> subtitle;

    public HeadphoneHeaderLambda(ComposeTest2Fragment composeTest2Fragment, i0.k2_2<String> state) {
        super(2);
        this.fragment = composeTest2Fragment;
        this.subtitle = state;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        // The first argument must be the composer and the second a Number, or these casts throw
        // ClassCastException.
        i0.h_2 composer = (i0.h_2) obj;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
            // On the skip path neither the string resource nor the subtitle state is read.
            composer.e();
        } else {
            ComposeTest2Fragment fragment = this.fragment;
            i0.k2_2<String> headphoneSubtitle = this.subtitle;

            u0.h_2.a_2 modifier = u0.h_2.a_2.k;
            float headerHeight = q6.c_2.y(com.evrarel.preciseq.R.dimen.search_bar_ui_height, composer);
            u0.h_2 fillModifier = v.v1_2.j(v.v1_2.k(modifier, headerHeight));
            v.d arrangement = v.d.a;
            d$b composableLambda = v.d.f;
            u0.b_2.a_2 headerColumnModifier = a_2.a_3.m;
            composer.f(-483455358);
            m1.b0_2 columnPolicy = v.q_2.a(composableLambda, headerColumnModifier, composer);
            composer.f(-1323940314);
            // These three values are read ahead of node setup and only consumed by the b1.c_2.Z
            // calls and the content call further down.
            i2.b_2 density = (i2.b_2) composer.J(androidx.compose.ui.platform.t0_2.e_4);
            i2.j_2 layoutDir = (i2.j_2) composer.J(androidx.compose.ui.platform.t0_2.k_3);
            androidx.compose.ui.platform.e2_2 viewConfig = (androidx.compose.ui.platform.e2_2) composer.J(androidx.compose.ui.platform.t0_2.o_3);
            Objects.requireNonNull(o1.f_2.g);
            w_2$a nodeFactory = o1.f_2.a_2.b_4;
            yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> columnContent = m1.q_2.a(fillModifier);
            // If composer.K() is not an i0.d, e0.a_2.y() is called and the method then throws, so
            // nothing below runs.
            if (!(composer.K() instanceof i0.d)) {
                e0.a_2.y();
                throw null;
            }
            composer.A();
            if (composer.q()) {
                composer.o(nodeFactory);
            } else {
                composer.t();
            }
            composer.H();
            // Measure policy, density and layout direction go in this order, each with its own
            // o1.f_2.a_2 setter; the view configuration is passed through the helper in the
            // content call that follows.
            b1.c_2.Z(composer, columnPolicy, o1.f_2.a_2.e_4);
            b1.c_2.Z(composer, density, o1.f_2.a_2.d_4);
            b1.c_2.Z(composer, layoutDir, o1.f_2.a_2.f);
            ((p0.b_2) ((Object) columnContent)).Z(androidx.activity.l_2.b(composer, viewConfig, o1.f_2.a_2.g, composer), composer, 0);
            composer.f(2058660585);
            composer.f(-1163856341);
            // Fragment.getString goes through requireContext, so this throws IllegalStateException
            // when the fragment has no context.
            String string = fragment.getString(com.evrarel.preciseq.R.string.select_headphone);
            o7.g_2.j(string, "getString(R.string.select_headphone)");
            d0.k7_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            // A null subtitle emits only the title; any non-null value adds a second text call
            // after it in the same column.
            String str = headphoneSubtitle.getValue();
            if (str != null) {
                d0.k7_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            }
            androidx.activity.m_2.c(composer);
        }
        return og.m_2.a;
    }
}
