/*
 * Builds the composable content of the limiter item as two nested column layouts. The outer layout
 * uses a modifier of 0.9 width together with a colour read from the composer. The inner one uses
 * the default modifier and horizontal alignment n. Inside, it shows the LimiterPanel, the limiter
 * summary text, an element driven by LaunchPageSyncAction, the current limit in dB, and an element
 * driven by LaunchCoroutineAction2. All of these share one coroutine scope, the fragment and the
 * limit state. Each layout node is opened with f/A calls and closed at the end in exact reverse
 * order.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.R;

import java.util.Objects;

public final class LimiterItemContent extends zg.i_2 implements yg.q_2 {
    public final ComposeTest2Fragment $fragment;
    /**
     * Flag bits from the caller. Only bits 1 to 3 are used, and they are forwarded to
     * LimiterPanel.
     */
    public final int $$dirty;
    public final i0.u0_2<Integer> $gainState;
    public final i0.k2_2<Integer> $limitState;
    public final ih.y_2 $scope;
    public final g4.u_2 $state;

    public LimiterItemContent(ComposeTest2Fragment composeTest2Fragment, g4.u_2 navState, ih.y_2 coroutineScope, int i, i0.k2_2<Integer> limitState, i0.u0_2<Integer> gainState) {
        super(3);
        this.$fragment = composeTest2Fragment;
        this.$state = navState;
        this.$scope = coroutineScope;
        this.$$dirty = i;
        this.$limitState = limitState;
        this.$gainState = gainState;
    }

    @Override
    public final Object Z(Object o, Object o2, Object o3) {
        w.g_2 itemScope = (w.g_2) o;
        i0.h_2 composer = (i0.h_2) o2;
        int changed = ((Number) o3).intValue();
        o7.g_2.k(itemScope, "$this$item");
        // Because & binds tighter than ^, this test requires (changed & 81) to equal exactly 16.
        // When it does and composer.B() is true, composer.e() runs and nothing is emitted.
        if ((changed & 81 ^ 16) == 0 && composer.B()) {
            composer.e();
            return og.m_2.a;
        }
        // This base modifier is used both to build the outer column's modifier and, unchanged, as
        // the inner column's modifier.
        u0.h_2.a_2 modifier = u0.h_2.a_2.k;
        u0.h_2 columnModifier = p6.b_2.i(ib.s_2.c(v.v1_2.i(modifier, 0.9f), 2, a0.g_2.a(16), 28), ((d0.a1_2) composer.J(d0.b1_2.a_5)).l());
        final ComposeTest2Fragment fragment = this.$fragment;
        final g4.u_2 navState = this.$state;
        final ih.y_2 coroutineScope = this.$scope;
        int dirty = this.$$dirty;
        final i0.k2_2<Integer> limitState = this.$limitState;
        final i0.u0_2<Integer> gainState = this.$gainState;
        composer.f(-483455358);
        v.d arrangement = v.d.a;
        v.d$k verticalArrangement = v.d.d_4;
        m1.b0_2 measurePolicy = v.q_2.a(verticalArrangement, u0.a_2.a_3.m, composer);
        composer.f(-1323940314);
        i2.b_2 density = (i2.b_2) composer.J(androidx.compose.ui.platform.t0_2.e_4);
        i2.j_2 layoutDirection = (i2.j_2) composer.J(androidx.compose.ui.platform.t0_2.k_3);
        androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(androidx.compose.ui.platform.t0_2.o_3);
        Objects.requireNonNull(o1.f_2.g);
        o1.w_2$a nodeFactory = o1.f_2.a_2.b_4;
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content = m1.q_2.a(columnModifier);
        // The layout node is emitted only when composer.K() is an i0.d. Otherwise e0.a_2.y() is
        // called and the method throws.
        if (!(composer.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        composer.A();
        // When composer.q() is true, the node is created through nodeFactory. When it is false,
        // composer.t() is called instead.
        if (composer.q()) {
            composer.o(nodeFactory);
        } else {
            composer.t();
        }
        composer.H();
        o1.f_2$a_2$c setMeasurePolicy = o1.f_2.a_2.e_4;
        // The measure policy, density, layout direction and view configuration are each paired
        // with their own setter on the new node.
        b1.c_2.Z(composer, measurePolicy, setMeasurePolicy);
        o1.f_2$a_2$a setDensity = o1.f_2.a_2.d_4;
        b1.c_2.Z(composer, density, setDensity);
        o1.f_2$a_2$b setLayoutDirection = o1.f_2.a_2.f;
        b1.c_2.Z(composer, layoutDirection, setLayoutDirection);
        o1.f_2$a_2$e setViewConfiguration = o1.f_2.a_2.g;
        i0.w1_2 update = androidx.activity.l_2.b(composer, viewConfiguration, setViewConfiguration, composer);
        ((p0.b_2) (Object) content).Z(update, composer, 0);
        composer.f(2058660585);
        composer.f(-1163856341);
        u0.b_2.a_2 horizontalAlignment = u0.a_2.a_3.n;
        composer.f(-483455358);
        measurePolicy = v.q_2.a(verticalArrangement, horizontalAlignment, composer);
        composer.f(-1323940314);
        density = (i2.b_2) composer.J(androidx.compose.ui.platform.t0_2.e_4);
        layoutDirection = (i2.j_2) composer.J(androidx.compose.ui.platform.t0_2.k_3);
        viewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(androidx.compose.ui.platform.t0_2.o_3);
        content = m1.q_2.a(modifier);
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
        // b7.k_2.b receives the same four value and setter pairs that the outer node applies one
        // at a time above.
        update = b7.k_2.b(composer, composer, measurePolicy, setMeasurePolicy, composer, density, setDensity, composer, layoutDirection, setLayoutDirection, composer, viewConfiguration, setViewConfiguration, composer);
        ((p0.b_2) (Object) content).Z(update, composer, 0);
        composer.f(2058660585);
        composer.f(-1163856341);
        // The flags are (0x70000 & (dirty << 15)) | 0x6240. The shift moves bits 1 to 3 of dirty
        // into bits 16 to 18, for example a dirty of 2 gives 0x10000 | 0x6240. The panel gets the
        // limit through StateReaders.readInt and the gain through the state's boxed value.
        ComposeTest2Fragment.LimiterPanel(fragment, StateReaders.readInt(limitState), navState, coroutineScope, ((Number) gainState.getValue()).intValue(), false, composer, 0x70000 & dirty << 15 | 0x6240, 0);
        String summary = fragment.getString(R.string.limiter_summary);
        o7.g_2.j(summary, "getString(R.string.limiter_summary)");
        d0.k7_2.b(summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        // Both actions capture the same scope, fragment and limitState, so they work on the limit
        // that this item displays.
        LaunchPageSyncAction pageSyncAction = new LaunchPageSyncAction(coroutineScope, fragment, limitState);
        FragmentComposables composables = FragmentComposables.INSTANCE;
        d0.b3_2.a(pageSyncAction, null, false, null, (yg.p_2) FragmentComposables.composableLambda3, composer, 24576, 14);
        // The limit is read again here, so the label matches the value given to the panel in this
        // pass, for example a limit of 6 shows "6dB".
        d0.k7_2.b(StateReaders.readInt(limitState) + "dB", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        d0.b3_2.a(new LaunchCoroutineAction2(coroutineScope, fragment, limitState), null, false, null, (yg.p_2) FragmentComposables.composableLambda4, composer, 24576, 14);
        // The eight F calls and the two G calls close the openings in reverse order, with each G
        // closing a node started by A. Any element added or removed must keep this nesting
        // balanced.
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
        return og.m_2.a;
    }
}
