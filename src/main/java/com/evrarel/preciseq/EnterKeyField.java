/*
 * Builds the key entry block: a vertical group with the enter_key caption above a text field bound
 * to keyInput. The field shows the value read by KeyDialogContent.getKeyText and reports edits to
 * a KeyInputChangeHandler kept in the composer slot, so typed text goes into keyInput and is read
 * back on the next pass.
 */
package com.evrarel.preciseq;

import android.content.Context;

import java.util.Objects;

import o1.w_2$a;

public final class EnterKeyField extends zg.i_2 implements yg.p_2 {
    public final NewMainActivity activity;
    /**
     * Holds the typed key; both the displayed value and the change handler use this same state.
     */
    public final i0.u0_2<String> keyInput;

    public EnterKeyField(NewMainActivity newMainActivity, i0.u0_2<String> mutableState) {
        super(2);
        this.activity = newMainActivity;
        this.keyInput = mutableState;
    }

    @Override
    public final Object a0(Object p0, Object p1) {
        final i0.h_2 composer = (i0.h_2) p0;
        // Because & binds tighter than ^, this is 2 ^ (p1 & 11), which is zero only when p1 & 11
        // equals 2; p1 = 6 gives 6 & 11 = 2.
        if ((2 ^ ((Number) p1).intValue() & 11) == 0 && composer.B()) {
            composer.e();
        } else {
            final Context context = this.activity;
            final i0.u0_2<String> mutableState = this.keyInput;
            // Column holding the label and the key text field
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
            // composer.K() must be an i0.d; otherwise e0.a_2.y() is called and a
            // NullPointerException is thrown.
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
            // Measure policy, density and layout direction are each written with their own
            // o1.f_2.a_2 key; the view configuration goes through androidx.activity.l_2.b, whose
            // result is the updater handed to materializer.
            b1.c_2.Z(composer, measurePolicy, o1.f_2.a_2.e_4);
            b1.c_2.Z(composer, density, o1.f_2.a_2.d_4);
            b1.c_2.Z(composer, layoutDirection, o1.f_2.a_2.f);
            i0.w1_2 updater = androidx.activity.l_2.b(composer, viewConfiguration, o1.f_2.a_2.g, composer);
            Integer number = 0;
            ((p0.b_2) (Object) materializer).Z(updater, composer, number);
            composer.f(2058660585);
            composer.f(-1163856341);
            String string = context.getString(com.evrarel.preciseq.R.string.enter_key);
            g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0,
                    65534);
            String keyText = KeyDialogContent.getKeyText(mutableState);
            composer.f(1157296644);
            boolean changed = composer.L(mutableState);
            Object remembered = composer.g();
            // A new KeyInputChangeHandler is built and stored with composer.z only when composer.L
            // reports a change in mutableState or the slot still holds i0.h_2.a_2.b.
            if (changed || remembered == i0.h_2.a_2.b) {
                remembered = new KeyInputChangeHandler(mutableState);
                composer.z(remembered);
            }
            composer.F();
            yg.l_2 onValueChange = (yg.l_2) remembered;
            // The full-width modifier (1.0F passed to v.v1_2.i) is applied to the field only, not
            // to the caption.
            u0.h_2 fillModifier = v.v1_2.i(modifier, 1.0F);
            g0.z2_2.a(keyText, onValueChange, fillModifier, false, false, null, null, null, null, null, null, false, null, null, null, false, 0,
                    null, null, null, composer, 384, 0, 1048568);
            androidx.activity.m_2.c(composer);
        }
        return og.m_2.a;
    }
}
