/*
 * Lays out two settings rows in a vertical group: the first pairs ApplyDspLabel with
 * MainActivityContent, the second pairs BasicModeLabelContent with AppListLambda. Both rows get
 * the same enabledState object, and only the second also receives navController.
 */
package com.evrarel.preciseq;

import java.util.Objects;

import o1.w_2$a;

public final class SettingsContent extends zg.i_2 implements yg.p_2 {
    public final NewMainActivity activity;
    /**
     * Not read here; handed as is to both rows.
     */
    public final i0.u0_2<Boolean> enabledState;
    public final g4.u_2 navController;

    public SettingsContent(NewMainActivity newMainActivity, i0.u0_2<Boolean> mutableState, g4.u_2 navController) {
        super(2);
        this.activity = newMainActivity;
        this.enabledState = mutableState;
        this.navController = navController;
    }

    @Override
    public final Object a0(Object p0, Object p1) {
        i0.h_2 composer = (i0.h_2) p0;
        // Parsed as 2 ^ (p1 & 11), which is zero only for p1 & 11 == 2; p1 = 10 gives 10 & 11 =
        // 10, so this pass builds the rows.
        if ((2 ^ ((Number) p1).intValue() & 11) == 0 && composer.B()) {
            composer.e();
        } else {
            NewMainActivity newMainActivity = this.activity;
            i0.u0_2<Boolean> mutableState = this.enabledState;
            g4.u_2 navController = this.navController;
            // Column holding the two settings rows
            composer.f(-483455358);
            u0.h_2.a_2 modifier = u0.h_2.a_2.k;
            v.d arrangement = v.d.a;
            m1.b0_2 measurePolicy = v.q_2.a(v.d.d_4, u0.a_2.a_3.m, composer);
            composer.f(-1323940314);
            i2.b_2 density = (i2.b_2) composer.J(androidx.compose.ui.platform.t0_2.e_4);
            i2.j_2 layoutDirection = (i2.j_2) composer.J(androidx.compose.ui.platform.t0_2.k_3);
            androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(androidx.compose.ui.platform.t0_2.o_3);
            Objects.requireNonNull(o1.f_2.g);
            w_2$a nodeFactory = o1.f_2.a_2.b_4;
            yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> materializer = m1.q_2.a(modifier);
            // The check on composer.K() comes before any node work; if it is not an i0.d,
            // e0.a_2.y() runs and a NullPointerException is thrown.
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
            // Each value goes to b1.c_2.Z with its own o1.f_2.a_2 key; the view configuration is
            // handled by androidx.activity.l_2.b, whose result feeds materializer.
            b1.c_2.Z(composer, measurePolicy, o1.f_2.a_2.e_4);
            b1.c_2.Z(composer, density, o1.f_2.a_2.d_4);
            b1.c_2.Z(composer, layoutDirection, o1.f_2.a_2.f);
            i0.w1_2 updater = androidx.activity.l_2.b(composer, viewConfiguration, o1.f_2.a_2.g, composer);
            Integer number = 0;
            ((p0.b_2) (Object) materializer).Z(updater, composer, number);
            composer.f(2058660585);
            composer.f(-1163856341);
            // The two rows are emitted in this call order, apply-DSP row first, basic-mode row
            // second.
            g0.w0_2.a((yg.p_2) androidx.activity.o_2.r(composer, -819917981, new ApplyDspLabel(newMainActivity)), null, null, null, null,
                    (yg.p_2) androidx.activity.o_2.r(composer, -819918617, new MainActivityContent(newMainActivity, mutableState)), null, 0.0F, 0.0F, composer, 196614, 478);
            g0.w0_2.a((yg.p_2) androidx.activity.o_2.r(composer, -819916038, new BasicModeLabelContent(newMainActivity)), null, null, null, null,
                    (yg.p_2) androidx.activity.o_2.r(composer, -819916163, new AppListLambda(newMainActivity, navController, mutableState)), null, 0.0F, 0.0F, composer, 196614,
                    478);
            androidx.activity.m_2.c(composer);
        }
        return og.m_2.a;
    }
}
