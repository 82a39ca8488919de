/*
 * Lays out the main settings screen inside an animated scope. An outer column, whose modifier
 * depends on enabledState, holds an inner column built with a spaced arrangement of 15. That inner
 * column stacks four cards with three section titles between them. Before layout, three remembered
 * states are built: the connected headphone, keyed on the auto-EQ flag; info about that headphone,
 * keyed on the headphone value itself; and a target-name status, again keyed on the auto-EQ flag.
 * These derived states and the constructor's flags, viewModel and bluetoothManager are then shared
 * among the card bodies, each card getting only what it is passed.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.fragment.ComposeTest2Fragment;
import com.evrarel.preciseq.model.Headphone;

import java.util.Objects;

import i0.k2_2;
import i0.u0_2;
import o1.f_2$a_2$a;
import o1.f_2$a_2$b;
import o1.f_2$a_2$c;
import o1.f_2$a_2$e;
import o1.w_2$a;

import v.d$k;

public final class HeadphoneStateUtil extends zg.i_2 implements yg.q_2 {

    /**
     * Holder whose k field carries the flag read for the outer column's modifier. The same holder
     * is also passed to MainCardContent.
     */
    public final zg.v_2<u0_2<Boolean>> enabledState;

    /**
     * Key for two of the three remembered states: a change in its value rebuilds both the
     * headphone state and the target-name state.
     */
    public final k2_2<Boolean> autoEqState;

    public final NewMainActivity activity;

    public final u0_2<Boolean> bypassState;

    public final k2_2<Boolean> bypassFlag;

    /**
     * Given to the bypass, headphone and main cards.
     */
    public final ih.y_2 viewModel;

    public final u0_2<Boolean> optimizationState;

    public final k2_2<Boolean> optimizationFlag;

    /**
     * Shared by the optimization, headphone and main cards.
     */
    public final g4.u_2 bluetoothManager;

    public final k2_2<Boolean> enhancedFlag;

    public final k2_2<Boolean> equalizerFlag;

    public final k2_2<Boolean> presetFlag;

    public final u0_2<Boolean> presetState;

    public final u0_2<ComposeTest2Fragment.ExpandedPanel> selectedScreenState;

    /**
     * super(3) corresponds to Z's three parameters. Every field is stored as passed, without
     * checks.
     */
    public HeadphoneStateUtil(final zg.v_2<u0_2<Boolean>> enabledState, final k2_2<Boolean> autoEqState, final NewMainActivity activity, final u0_2<Boolean> bypassState, final k2_2<Boolean> bypassFlag, final ih.y_2 viewModel, final u0_2<Boolean> optimizationState, final k2_2<Boolean> optimizationFlag, final g4.u_2 bluetoothManager, final k2_2<Boolean> enhancedFlag, final k2_2<Boolean> equalizerFlag, final k2_2<Boolean> presetFlag, final u0_2<Boolean> presetState, final u0_2<ComposeTest2Fragment.ExpandedPanel> selectedScreenState) {
        super(3);
        this.enabledState = enabledState;
        this.autoEqState = autoEqState;
        this.activity = activity;
        this.bypassState = bypassState;
        this.bypassFlag = bypassFlag;
        this.viewModel = viewModel;
        this.optimizationState = optimizationState;
        this.optimizationFlag = optimizationFlag;
        this.bluetoothManager = bluetoothManager;
        this.enhancedFlag = enhancedFlag;
        this.equalizerFlag = equalizerFlag;
        this.presetFlag = presetFlag;
        this.presetState = presetState;
        this.selectedScreenState = selectedScreenState;
    }

    @Override
    public final Object Z(Object o, Object o2, Object o3) {
        final v.k_2 animatedScope = (v.k_2) o;
        i0.h_2 composer = (i0.h_2) o2;
        final int intValue = ((Number) o3).intValue();
        o7.g_2.k(animatedScope, "$this$myAnimatedComposable");
        // Skips only when (intValue & 0x51) equals 0x10 and composer.B() holds. For 0x50 the mask
        // keeps 0x50, and 0x50 ^ 0x10 = 0x40, so the whole layout is built.
        if ((intValue & 0x51 ^ 0x10) == 0 && composer.B()) {
            composer.e();
        }
        else {
            // Remembered derived states, recomputed when their key changes
            final Boolean autoEq = this.autoEqState.getValue();
            final NewMainActivity activity = this.activity;
            composer.f(1157296644);
            final boolean changed = composer.L(autoEq);
            Object o4 = composer.g();
            // Rebuilds the headphone state when composer.L reports that autoEq changed or the slot
            // still holds the marker i0.h_2.a_2.b. Otherwise the earlier state is reused.
            if (changed || o4 == i0.h_2.a_2.b) {
                o4 = va.a_2.o(new ConnectedHeadphoneLambda(activity));
                composer.z(o4);
            }
            composer.F();
            final k2_2 headphoneState = (k2_2) o4;
            // Reading the value here makes it the key of the next block. A new headphone value
            // therefore yields a fresh info state even when autoEq is unchanged.
            final Headphone headphone = (Headphone) headphoneState.getValue();
            final NewMainActivity activity2 = this.activity;
            composer.f(1157296644);
            final boolean changed2 = composer.L(headphone);
            Object o5 = composer.g();
            if (changed2 || o5 == i0.h_2.a_2.b) {
                o5 = va.a_2.o(new HeadphoneInfoLambda(activity2, headphoneState));
                composer.z(o5);
            }
            composer.F();
            final k2_2 headphoneInfoState = (k2_2) o5;
            final Boolean autoEq2 = this.autoEqState.getValue();
            final NewMainActivity activity3 = this.activity;
            composer.f(1157296644);
            final boolean changed3 = composer.L(autoEq2);
            Object o6 = composer.g();
            if (changed3 || o6 == i0.h_2.a_2.b) {
                // The stored state wraps a method reference to invoke on a new
                // EqTargetNameProvider, built from the headphone state cast to i0.State and the
                // activity.
                o6 = va.a_2.o(new EqTargetNameProvider((i0.State) headphoneState, activity3)::invoke);
                composer.z(o6);
            }
            composer.F();
            final k2_2 autoEqStatusState = (k2_2) o6;
            final u0.h_2.a_2 modifierCompanion = u0.h_2.a_2.k;
            // Built from modifierCompanion, be.d.i(composer), the negated enabledState flag and
            // 12. A true flag and a false flag thus give different modifiers for the outer column
            // only.
            final u0.h_2 columnModifier = be.d.q(v.v1_2.h(modifierCompanion), be.d.i(composer), !this.enabledState.k.getValue().booleanValue(), 12);
            final v.d arrangement = v.d.a;
            final d$k topArrangement = v.d.d_4;
            final u0.b_2.a_2 startAlignment = u0.a_2.a_3.n;
            // Outer column layout node
            composer.f(-483455358);
            // Measure policy for the outer column, taken from the top arrangement and start
            // alignment chosen just above.
            final m1.b0_2 measurePolicy = v.q_2.a(topArrangement, startAlignment, composer);
            composer.f(-1323940314);
            final i0.l2_2 localDensity = androidx.compose.ui.platform.t0_2.e_4;
            // The same three keys (density, layout direction, view configuration) are read again
            // through composer.J for the inner column below.
            final i2.b_2 density = (i2.b_2) composer.J(localDensity);
            final i0.l2_2 localLayoutDirection = androidx.compose.ui.platform.t0_2.k_3;
            final i2.j_2 layoutDirection = (i2.j_2) composer.J(localLayoutDirection);
            final i0.l2_2 localViewConfiguration = androidx.compose.ui.platform.t0_2.o_3;
            final androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(localViewConfiguration);
            // Throws NullPointerException when o1.f_2.g is null, before any node is started.
            Objects.requireNonNull(o1.f_2.g);
            final w_2$a nodeFactory = o1.f_2.a_2.b_4;
            final yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> materializer = m1.q_2.a(columnModifier);
            // If composer.K() is not an i0.d, e0.a_2.y() is called. Should that call return, throw
            // null raises a NullPointerException, so layout never proceeds in that case.
            if (!(composer.K() instanceof i0.d)) {
                e0.a_2.y();
                throw null;
            }
            composer.A();
            // Either o(nodeFactory) or t() runs, chosen by composer.q(). The updates after H()
            // apply in both branches.
            if (composer.q()) {
                composer.o(nodeFactory);
            }
            else {
                composer.t();
            }
            composer.H();
            final f_2$a_2$c setMeasurePolicy = o1.f_2.a_2.e_4;
            b1.c_2.Z(composer, measurePolicy, setMeasurePolicy);
            final f_2$a_2$a setDensity = o1.f_2.a_2.d_4;
            b1.c_2.Z(composer, density, setDensity);
            final f_2$a_2$b setLayoutDirection = o1.f_2.a_2.f;
            b1.c_2.Z(composer, layoutDirection, setLayoutDirection);
            final f_2$a_2$e setViewConfiguration = o1.f_2.a_2.g;
            // Last of four node updates, applied in the order measure policy, density, layout
            // direction, view configuration. This one goes through androidx.activity.l_2.b, whose
            // result is the updater handed to the materializer.
            final i0.w1_2 updater = androidx.activity.l_2.b(composer, viewConfiguration, setViewConfiguration, composer);
            ((p0.b_2) (Object) materializer).Z(updater, composer, 0);
            composer.f(2058660585);
            composer.f(-1163856341);
            // Spaced arrangement with argument 15, used only by the inner column that holds the
            // cards and titles.
            final v.d.e_2 spacedArrangement = arrangement.g(15);
            // Inner column holding the cards
            composer.f(-483455358);
            final m1.b0_2 innerMeasurePolicy = v.q_2.a(spacedArrangement, u0.a_2.a_3.m, composer);
            composer.f(-1323940314);
            final i2.b_2 innerDensity = (i2.b_2) composer.J(localDensity);
            final i2.j_2 innerLayoutDirection = (i2.j_2) composer.J(localLayoutDirection);
            final androidx.compose.ui.platform.e2_2 innerViewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(localViewConfiguration);
            // The inner column materializes the plain modifier companion, so the
            // enabledState-dependent modifier is applied to the outer column alone.
            final yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> innerMaterializer = m1.q_2.a(modifierCompanion);
            if (!(composer.K() instanceof i0.d)) {
                e0.a_2.y();
                throw null;
            }
            composer.A();
            if (composer.q()) {
                composer.o(nodeFactory);
            }
            else {
                composer.t();
            }
            // One call to b7.k_2.b passes the same four policy and value pairs that the outer
            // column applied step by step, now with the inner values. It returns the inner
            // updater.
            final i0.w1_2 innerUpdater = b7.k_2.b(composer, composer, innerMeasurePolicy, setMeasurePolicy, composer, innerDensity, setDensity, composer, innerLayoutDirection, setLayoutDirection, composer, innerViewConfiguration, setViewConfiguration, composer);
            ((p0.b_2) (Object) innerMaterializer).Z(innerUpdater, composer, 0);
            composer.f(2058660585);
            composer.f(-1163856341);
            // Children come in this order: the bypass card with no title, then the global settings
            // title and the optimization card, the headphone optimization title and the headphone
            // card, and the parametric equalizer title and the main card. Each title sits directly
            // before the card that follows it.
            g0.d0_2.a(null, null, null, null, null, (yg.q_2) androidx.activity.o_2.r(composer, -819908784, new CardContentLambda(this.bypassState, activity, this.bypassFlag, this.viewModel)), composer, 196608, 31);
            final String string = activity.getString(R.string.global_settings);
            o7.g_2.j(string, "getString(R.string.global_settings)");
            NewMainActivity.SectionTitle(activity, string, composer, 64);
            g0.d0_2.a(null, null, null, null, null, (yg.q_2) androidx.activity.o_2.r(composer, -819919578, new CardContent(this.optimizationState, activity, this.optimizationFlag, this.bluetoothManager)), composer, 196608, 31);
            final String string1 = activity.getString(R.string.headphone_optimization);
            o7.g_2.j(string1, "getString(R.string.headphone_optimization)");
            NewMainActivity.SectionTitle(activity, string1, composer, 64);
            // The headphone card is the only one given the three remembered states, together with
            // enhancedFlag.
            g0.d0_2.a(null, null, null, null, null, (yg.q_2) androidx.activity.o_2.r(composer, -819862361, new HeadphoneCardContent(this.bluetoothManager, activity, headphoneInfoState, this.enhancedFlag, this.viewModel, headphoneState, autoEqStatusState)), composer, 196608, 31);
            final String string2 = activity.getString(R.string.parametric_equalizer);
            o7.g_2.j(string2, "getString(R.string.parametric_equalizer)");
            NewMainActivity.SectionTitle(activity, string2, composer, 64);
            // The main card receives enabledState and selectedScreenState, so its body can reach
            // the same flag that shapes the outer column.
            g0.d0_2.a(null, null, null, null, null, (yg.q_2) androidx.activity.o_2.r(composer, -819867932, new MainCardContent(activity, this.equalizerFlag, this.viewModel, this.presetFlag, this.presetState, this.bluetoothManager, this.enabledState, this.selectedScreenState)), composer, 196608, 31);
            // The closings run F, F, G, F, F for the inner column and then the same five for the
            // outer one. This mirrors in reverse the f, f, A, f, f openings of each column. Adding
            // or removing a group means changing both sides.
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

    /**
     * Casts the state's value. A non-null value of another type throws ClassCastException.
     */
    public static final Headphone getHeadphone(final i0.k2_2 headphoneState) {
        return (Headphone) headphoneState.getValue();
    }
}
