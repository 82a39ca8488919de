/*
 * Three-argument composable body, run inside an animated-visibility scope, that lays out the names
 * from the play_mode string array in a column. Each name is drawn as clickable text in
 * contentColor, followed by a d0.r1_2.a element. Tapping row i hands i, the coroutine scope, the
 * fragment and both state holders to a new CloseSheetAction. The string array is read from
 * resources once and kept in a remembered slot across calls.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.R;

import java.util.Objects;

public final class PlayModeListContent extends zg.i_2 implements yg.q_2 {
    public final long color;
    public final long contentColor;
    public final ComposeTest2Fragment composeFragment;
    public final ih.y_2 scope;
    /**
     * Passed, together with onModeSelected, to every row's CloseSheetAction.
     */
    public final i0.u0_2<String> selectedMode;
    public final i0.u0_2<ComposeTest2Fragment.SheetState> onModeSelected;

    @Override
    public final Object Z(Object p1, Object p2, Object p3) {
        q.n_2 visibilityScope = (q.n_2) p1;
        i0.h_2 composer = (i0.h_2) p2;
        ((Number) p3).intValue();
        o7.g_2.k(visibilityScope, "$this$AnimatedVisibility");
        u0.h_2 paddingModifier = v.v1_2.t(p6.b_2.i(v.v1_2.i(u0.h_2.a_2.k, 1.0F), z0.r_2.b(color, 0.6F)), null, 3);
        long textColor = contentColor;
        ComposeTest2Fragment fragment = composeFragment;
        ih.y_2 coroutineScope = scope;
        i0.u0_2<String> modeState = selectedMode;
        i0.u0_2<ComposeTest2Fragment.SheetState> sheetState = onModeSelected;

        // Column layout
        composer.f(-483455358);
        v.d arrangement = v.d.a;
        m1.b0_2 measurePolicy = v.q_2.a(v.d.d_4, u0.a_2.a_3.m, composer);
        composer.f(-1323940314);
        i2.b_2 density = (i2.b_2) composer.J(androidx.compose.ui.platform.t0_2.e_4);
        i2.j_2 layoutDirection = (i2.j_2) composer.J(androidx.compose.ui.platform.t0_2.k_3);
        androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(androidx.compose.ui.platform.t0_2.o_3);
        Objects.requireNonNull(o1.f_2.g);

        o1.w_2$a factory = o1.f_2.a_2.b_4;
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> materializerLambda = m1.q_2.a(paddingModifier);
        if (!(composer.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        composer.A();
        // Only one of o(factory) and t() runs, chosen by q(). Everything after it is the same on
        // both paths.
        if (composer.q()) {
            composer.o(factory);
        } else {
            composer.t();
        }
        composer.H();

        // Measure policy, density and layout direction are applied in this order before the
        // materializer lambda runs with a changed-flags value of 0.
        b1.c_2.Z(composer, measurePolicy, o1.f_2.a_2.e_4);
        b1.c_2.Z(composer, density, o1.f_2.a_2.d_4);
        b1.c_2.Z(composer, layoutDirection, o1.f_2.a_2.f);

        i0.w1_2 materializerScope = androidx.activity.l_2.b(composer, viewConfiguration, o1.f_2.a_2.g, composer);
        Integer changedFlags = 0;
        ((p0.b_2) (Object) materializerLambda).Z(materializerScope, composer, changedFlags);

        composer.f(2058660585);
        composer.f(-1163856341);

        // Remembered play mode names
        composer.f(-492369756);
        Object object = composer.g();
        // No key is checked, only the sentinel, so the resource array is loaded once per slot and
        // later calls reuse that first result.
        if (object == i0.h_2.a_2.b) {
            object = va.a_2.y(fragment.getResources().getStringArray(R.array.play_mode));
            composer.z(object);
        }
        composer.F();
        i0.k2_2 playModeState = (i0.u0_2) object;

        // The loop bound is fixed at the length read here. For example, a three-name array draws
        // rows 0, 1 and 2.
        int size = ((String[]) playModeState.getValue()).length;

        for (int i = 0; i < size; ++i) {
            String mode = ((String[]) playModeState.getValue())[i];
            // Each row's handler carries its own index i, so a click tells CloseSheetAction which
            // row was tapped.
            u0.h_2 clickableModifier = s.s_2.d(u0.h_2.a_2.k, false, new CloseSheetAction(coroutineScope, fragment, i, modeState, sheetState), 7);
            o7.g_2.j(mode, "playModeArray[i]");

            // Each name is drawn with textColor and its row's clickable modifier, and the
            // d0.r1_2.a call after it takes default arguments.
            d0.k7_2.b(mode, clickableModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 384, 0, 65528);
            d0.r1_2.a(null, 0L, 0.0F, 0.0F, composer, 0, 15);
        }
        androidx.activity.m_2.c(composer);
        return og.m_2.a;
    }

    public PlayModeListContent(long color, long contentColor, ComposeTest2Fragment composeFragment, ih.y_2 scope, i0.u0_2<String> selectedMode, i0.u0_2<ComposeTest2Fragment.SheetState> onModeSelected) {
        super(3);
        this.color = color;
        this.contentColor = contentColor;
        this.composeFragment = composeFragment;
        this.scope = scope;
        this.selectedMode = selectedMode;
        this.onModeSelected = onModeSelected;
    }
}
