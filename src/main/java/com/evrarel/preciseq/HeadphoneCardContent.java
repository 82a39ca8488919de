/*
 * Lays out a card body as two groups. The first holds a g0.w0_2.a item whose click runs
 * SelectHeadphoneAction and which shows SelectHeadphoneLabel, the name text and a trailing
 * HeadphoneToggleContent; g0.l0_2.a follows. A second group is then opened inside the first and
 * holds an item that shows the title text and TargetFrequencyTextLambda, and whose click runs
 * TargetResponseSaveAction. The constructor's states and scope flow only into these child lambdas
 * and actions. Both groups open with the same composer sequence and are closed together at the
 * end.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.Headphone;

import java.util.Objects;

import o1.f_2$a_2$a;
import o1.f_2$a_2$b;
import o1.f_2$a_2$c;
import o1.f_2$a_2$e;
import o1.w_2$a;

import v.d$k;

public final class HeadphoneCardContent extends zg.i_2 implements yg.q_2 {
    public final g4.u_2 viewModel;
    public final i0.k2_2<Boolean> enabledState;
    public final ih.y_2 scope;
    public final i0.k2_2<Headphone> headphoneState;
    public final NewMainActivity activity;
    public final i0.k2_2<String> nameState;
    public final i0.k2_2<String> titleState;

    /**
     * Arguments come in the order name, enabled, scope, headphone, title; the two String states
     * share a type, so swapping name and title still compiles.
     */
    public HeadphoneCardContent(g4.u_2 viewModel, NewMainActivity activity, i0.k2_2<String> state, i0.k2_2<Boolean> state2, ih.y_2 coroutineScope, i0.k2_2<? extends Headphone> state3, i0.k2_2<String> state4) {
        super(3);
        this.viewModel = viewModel;
        this.activity = activity;
        nameState = state;
        enabledState = state2;
        scope = coroutineScope;
        // This is an unchecked generic cast with no runtime check; the state is only passed on to
        // HeadphoneToggleContent.
        headphoneState = (i0.k2_2<Headphone>) state3;
        titleState = state4;
    }

    @Override
    public final Object Z(Object obj, Object obj2, Object obj3) {
        v.s_2 cardScope = (v.s_2) obj;
        i0.h_2 composer = (i0.h_2) obj2;
        int changed = ((Number) obj3).intValue();
        o7.g_2.k(cardScope, "$this$Card");
        // Equivalent to (flags & 0x51) == 0x10; when it holds and composer.B() is true,
        // composer.e() is the only call made for the whole card.
        if ((changed & 0x51 ^ 0x10) == 0 && composer.B()) {
            composer.e();
        } else {
            g4.u_2 viewModel = this.viewModel;
            NewMainActivity activity = this.activity;
            i0.k2_2<String> name = nameState;
            i0.k2_2<Boolean> enabled = enabledState;
            ih.y_2 coroutineScope = scope;
            i0.k2_2<Headphone> headphone = headphoneState;
            i0.k2_2<String> title = titleState;
            composer.f(-483455358);
            u0.h_2.a_2 modifier = u0.h_2.a_2.k;
            v.d arrangement = v.d.a;
            d$k verticalArrangement = v.d.d_4;
            u0.b_2.a_2 horizontalAlignment = u0.a_2.a_3.m;
            m1.b0_2 measurePolicy = v.q_2.a(verticalArrangement, horizontalAlignment, composer);
            composer.f(-1323940314);
            i0.l2_2 localDensity = androidx.compose.ui.platform.t0_2.e_4;
            // Density, layout direction and view configuration are read from the composer here and
            // read again for the second group.
            i2.b_2 density = (i2.b_2) composer.J(localDensity);
            i0.l2_2 localLayoutDirection = androidx.compose.ui.platform.t0_2.k_3;
            i2.j_2 layoutDirection = (i2.j_2) composer.J(localLayoutDirection);
            i0.l2_2 localViewConfiguration = androidx.compose.ui.platform.t0_2.o_3;
            androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(localViewConfiguration);
            Objects.requireNonNull(o1.f_2.g);
            w_2$a constructor = o1.f_2.a_2.b_4;
            yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content = m1.q_2.a(modifier);
            // If composer.K() is not an i0.d, e0.a_2.y() is called, and the throw null after it
            // raises NullPointerException should that call return.
            if (!(composer.K() instanceof i0.d)) {
                e0.a_2.y();
                throw null;
            }
            composer.A();
            // When composer.q() is true the constructor value goes to composer.o; otherwise
            // composer.t() is called.
            if (composer.q()) {
                composer.o(constructor);
            } else {
                composer.t();
            }
            composer.H();
            f_2$a_2$c setMeasurePolicy = o1.f_2.a_2.e_4;
            // Each value is paired with its setter from o1.f_2.a_2 in the order measure policy,
            // density, layout direction, view configuration; the last pair goes through
            // androidx.activity.l_2.b, which returns the updater handed to content.
            b1.c_2.Z(composer, measurePolicy, setMeasurePolicy);
            f_2$a_2$a setDensity = o1.f_2.a_2.d_4;
            b1.c_2.Z(composer, density, setDensity);
            f_2$a_2$b setLayoutDirection = o1.f_2.a_2.f;
            b1.c_2.Z(composer, layoutDirection, setLayoutDirection);
            f_2$a_2$e setViewConfiguration = o1.f_2.a_2.g;
            i0.w1_2 updater = androidx.activity.l_2.b(composer, viewConfiguration, setViewConfiguration, composer);
            Integer zero = 0;
            ((p0.b_2) (Object) content).Z(updater, composer, zero);
            composer.f(2058660585);
            composer.f(-1163856341);
            u0.h_2 headphoneItemModifier = s.s_2.d(modifier, false, new SelectHeadphoneAction(viewModel), 7);
            HeadphoneToggleContent trailing;
            // SelectHeadphoneLabel fills the first slot, the name text the fourth and the toggle
            // the sixth; androidx.activity.o_2.r wraps each one under its own fixed key.
            g0.w0_2.a((yg.p_2) androidx.activity.o_2.r(composer, -819862870, new SelectHeadphoneLabel(activity)), headphoneItemModifier, null,
                    (yg.p_2) androidx.activity.o_2.r(composer, -819863013, new ValueTextLambda(name)), null,
                    (yg.p_2) androidx.activity.o_2.r(composer, -819860298, trailing = new HeadphoneToggleContent(enabled, viewModel, coroutineScope, headphone, activity)), null, 0.0F, 0.0F,
                    composer, 199686, 468);
            g0.l0_2.a(null, 0.0F, 0L, composer, 0, 7);
            composer.f(-483455358);
            m1.b0_2 measurePolicy2 = v.q_2.a(verticalArrangement, horizontalAlignment, composer);
            composer.f(-1323940314);
            i2.b_2 density2 = (i2.b_2) composer.J(localDensity);
            i2.j_2 layoutDirection2 = (i2.j_2) composer.J(localLayoutDirection);
            androidx.compose.ui.platform.e2_2 viewConfiguration2 = (androidx.compose.ui.platform.e2_2) composer.J(localViewConfiguration);
            yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content2 = m1.q_2.a(modifier);
            if (!(composer.K() instanceof i0.d)) {
                e0.a_2.y();
                throw null;
            }
            composer.A();
            if (composer.q()) {
                composer.o(constructor);
            } else {
                composer.t();
            }
            // A single b7.k_2.b call passes the same four value and setter pairs that the first
            // group set one by one, and yields the updater for content2.
            i0.w1_2 updater2 = b7.k_2.b(composer, composer, measurePolicy2, setMeasurePolicy, composer, density2, setDensity, composer, layoutDirection2, setLayoutDirection, composer, viewConfiguration2, setViewConfiguration, composer);
            Integer zero2 = 0;
            ((p0.b_2) (Object) content2).Z(updater2, composer, zero2);
            composer.f(2058660585);
            composer.f(-1163856341);
            u0.h_2 titleItemModifier = s.s_2.d(modifier, false, new TargetResponseSaveAction(viewModel), 7);
            g0.w0_2.a((yg.p_2) androidx.activity.o_2.r(composer, -819858247, new ValueTextLambda(title)), titleItemModifier,
                    (yg.p_2) androidx.activity.o_2.r(composer, -819857611, new TargetFrequencyTextLambda(activity)), null, null, null, null, 0.0F, 0.0F,
                    composer, 390, 504);
            // The closing calls mirror the openings in reverse: two composer.F, composer.G for the
            // second composer.A, four composer.F, composer.G for the first composer.A, and then
            // two composer.F. Keep this pairing when adding or removing a group.
            composer.F();
            composer.F();
            composer.G();
            composer.F();
            composer.F();
            composer.F();
            composer.F();
            composer.G();
            composer.F();
            composer.F();
        }
        return og.m_2.a;
    }
}
