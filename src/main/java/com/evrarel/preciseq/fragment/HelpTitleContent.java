package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.R;

import java.util.Objects;

import o1.w_2$a;

import u0.a_2;

/**
 * Two-argument composable body that shows the global_dsp_help string at alignment a_2.a_3.d, with
 * its size taken from the search_bar_ui_height dimension.
 */
public final class HelpTitleContent extends zg.i_2 implements yg.p_2 {
    public final ComposeTest2Fragment fragment;

    public HelpTitleContent(ComposeTest2Fragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Nothing changed since the last composition: skip
        if (((intValue & 11) ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            // Unlike AppTitleContent, the height call is not wrapped in j.
            u0.h_2 modifier = v.v1_2.k(u0.h_2.a_2.k, q6.c_2.y(R.dimen.search_bar_ui_height, composer));
            u0.b_2 alignment = a_2.a_3.d;
            ComposeTest2Fragment composeTest2Fragment = this.fragment;
            m1.b0_2 measurePolicy = androidx.viewpager2.adapter.a_2.c(composer, 733328855, alignment, false, composer, -1323940314);
            i2.b_2 density = (i2.b_2) composer.J(androidx.compose.ui.platform.t0_2.e_4);
            i2.j_2 layoutDirection = (i2.j_2) composer.J(androidx.compose.ui.platform.t0_2.k_3);
            androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(androidx.compose.ui.platform.t0_2.o_3);
            Objects.requireNonNull(o1.f_2.g);
            w_2$a nodeFactory = o1.f_2.a_2.b_4;
            yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content = m1.q_2.a(modifier);
            // Control never passes this branch: if y() returns, throw null raises a
            // NullPointerException.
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
            // Measure policy, density and layout direction are set in this order, and the view
            // configuration goes last because that call returns the update passed to content.
            b1.c_2.Z(composer, measurePolicy, o1.f_2.a_2.e_4);
            b1.c_2.Z(composer, density, o1.f_2.a_2.d_4);
            b1.c_2.Z(composer, layoutDirection, o1.f_2.a_2.f);
            i0.w1_2 skippableUpdate = androidx.activity.l_2.b(composer, viewConfiguration, o1.f_2.a_2.g, composer);
            Integer integer = 0;
            ((p0.b_2) (Object) content).Z(skippableUpdate, composer, integer);
            composer.f(2058660585);
            composer.f(-2137368960);
            // Fragment.getString needs the fragment attached to a context and throws
            // IllegalStateException otherwise.
            String string = composeTest2Fragment.getString(R.string.global_dsp_help);
            o7.g_2.j(string, "getString(R.string.global_dsp_help)");
            i0.h_2 composer3 = composer;
            d0.k7_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer3, 0, 0, 65534);
            androidx.activity.m_2.c(composer3);
        }
        return og.m_2.a;
    }
}
