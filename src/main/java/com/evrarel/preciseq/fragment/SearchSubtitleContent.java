/*
 * Composes a column sized from the search_bar_ui_height dimension. It shows the target frequency
 * response title and, under it, the value of subtitleState when that value is not null. The column
 * reads the host fragment for the string resource and reads the subtitle state on every
 * composition.
 */
package com.evrarel.preciseq.fragment;

import androidx.fragment.app.Fragment;

public final class SearchSubtitleContent extends zg.i_2 implements yg.p_2 {
    public final ComposeTest2Fragment fragment;
    public final i0.k2_2<String> subtitleState;

    public SearchSubtitleContent(ComposeTest2Fragment fragment, i0.k2_2<String> subtitleState) {
        super(2);
        this.fragment = fragment;
        this.subtitleState = subtitleState;
    }

    @Override
    public final Object a0(Object o, Object o2) {
        i0.h_2 composer = (i0.h_2) o;
        // The bits of o2 under 0xb must equal 2 for the skip path. For example, o2 = 2 skips when
        // composer.B() is true, while o2 = 0 composes.
        if ((((Number) o2).intValue() & 0xb ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            // The modifier is built from the base u0.h_2.a_2.k and the search_bar_ui_height
            // dimension through v.v1_2.k and then v.v1_2.j.
            u0.h_2 modifier = v.v1_2.j(v.v1_2.k(u0.h_2.a_2.k,
                    q6.c_2.y(com.evrarel.preciseq.R.dimen.search_bar_ui_height, composer)));
            v.d$b arrangement = v.d.f;
            Fragment host = this.fragment;
            i0.k2_2<String> subtitle = subtitleState;
            composer.f(-483455358);
            m1.b0_2 measurePolicy = v.q_2.a(arrangement, u0.a_2.a_3.m, composer);
            composer.f(-1323940314);
            i2.b_2 density = (i2.b_2) composer.J(androidx.compose.ui.platform.t0_2.e_4);
            i2.j_2 layoutDirection = (i2.j_2) composer.J(androidx.compose.ui.platform.t0_2.k_3);
            androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(androidx.compose.ui.platform.t0_2.o_3);
            o1.w_2$a nodeFactory = o1.f_2.a_2.b_4;
            yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> materialized = m1.q_2.a(modifier);
            // If composer.K() is not an i0.d, e0.a_2.y() runs and the method exits by throwing
            // before any text is emitted.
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
            b1.c_2.Z(composer, measurePolicy, o1.f_2.a_2.e_4);
            b1.c_2.Z(composer, density, o1.f_2.a_2.d_4);
            b1.c_2.Z(composer, layoutDirection, o1.f_2.a_2.f);
            i0.w1_2 updater = androidx.activity.l_2.b(composer, viewConfiguration, o1.f_2.a_2.g, composer);
            materialized.Z(updater, composer, 0);
            composer.f(2058660585);
            composer.f(-1163856341);
            // The title is always shown, whether or not a subtitle exists.
            String title = host.getString(com.evrarel.preciseq.R.string.target_frequency_response);
            d0.k7_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0,
                    65534);
            String value = subtitle.getValue();
            // A null subtitle leaves only the title in the column.
            if (value != null) {
                d0.k7_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0,
                        65534);
            }
            androidx.activity.m_2.c(composer);
        }
        return og.m_2.a;
    }
}
