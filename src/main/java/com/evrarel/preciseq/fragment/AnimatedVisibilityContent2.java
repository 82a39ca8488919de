/*
 * Emits a node into the composer, using a measure policy from v.q_2.a and density, layout
 * direction and view configuration read through composer.J, then has the fragment lay out three
 * SearchBarLayout rows. The first two rows wrap modifier through s.s_2.d with EnhancedModeAction
 * or ManageAppsLambda over controller. The third passes a null modifier. Each call to Z reads the
 * fragment, flags and controller captured by the constructor.
 */
package com.evrarel.preciseq.fragment;

import java.util.Objects;

import o1.w_2$a;

public final class AnimatedVisibilityContent2 extends zg.i_2 implements yg.q_2 {
    public final ComposeTest2Fragment fragment;

    public final int flags;
    public final g4.u_2 controller;

    public AnimatedVisibilityContent2(ComposeTest2Fragment fragment, int flags, g4.u_2 controller) {
        super(3);
        this.fragment = fragment;
        this.flags = flags;
        this.controller = controller;
    }

    @Override
    public final Object Z(Object obj, Object obj2, Object obj3) {
        q.n_2 animatedVisibility = (q.n_2) obj;
        i0.h_2 composer = (i0.h_2) obj2;
        ((Number) obj3).intValue();
        o7.g_2.k(animatedVisibility, "$this$AnimatedVisibility");
        ComposeTest2Fragment fragment = this.fragment;
        int i = this.flags;

        g4.u_2 controller = this.controller;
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
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content = m1.q_2.a(modifier);
        // The rest of Z runs only when composer.K() is an i0.d; otherwise e0.a_2.y() is called and
        // throw null ends the call.
        if (!(composer.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        composer.A();
        // Exactly one of o(nodeFactory) and t() runs, chosen by q(), before H().
        if (composer.q()) {
            composer.o(nodeFactory);
        } else {
            composer.t();
        }
        composer.H();
        b1.c_2.Z(composer, measurePolicy, o1.f_2.a_2.e_4);
        b1.c_2.Z(composer, density, o1.f_2.a_2.d_4);
        b1.c_2.Z(composer, layoutDirection, o1.f_2.a_2.f);
        // viewConfiguration is set through androidx.activity.l_2.b, whose result becomes the first
        // argument passed to content below.
        i0.w1_2 skippableUpdater = androidx.activity.l_2.b(composer, viewConfiguration, o1.f_2.a_2.g, composer);
        Integer numValueOf = 0;
        ((p0.b_2) (Object) content).Z(skippableUpdater, composer, numValueOf);
        composer.f(2058660585);
        composer.f(-1163856341);
        u0.h_2 clickableModifier = s.s_2.d(modifier, false, new EnhancedModeAction(controller), 7);
        p0.a_2 searchBarContent = androidx.activity.o_2.r(composer, -819882572, new SearchBarContent4(fragment));
        // Only bits 1 to 3 of flags survive the shift and mask before 48 is OR'd in: flags 6 gives
        // 384|48 = 432, and flags 1 gives just 48.
        int i2 = ((i << 6) & 896) | 48;
        fragment.SearchBarLayout(clickableModifier, (yg.p_2) searchBarContent, composer, i2, 0);
        fragment.SearchBarLayout(s.s_2.d(modifier, false, new ManageAppsLambda(controller), 7), (yg.p_2) androidx.activity.o_2.r(composer, -819880216, new AppTitleContent(fragment)), composer, i2, 0);
        // This row takes a null modifier and 1 as its last argument, where the other two rows take
        // 0.
        fragment.SearchBarLayout(null, (yg.p_2) androidx.activity.o_2.r(composer, -819881250, new HelpTitleContent(fragment)), composer, i2, 1);
        composer.F();
        composer.F();
        composer.G();
        composer.F();
        composer.F();
        return og.m_2.a;
    }
}
