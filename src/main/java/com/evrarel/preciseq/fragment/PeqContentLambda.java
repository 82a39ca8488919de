/*
 * Renders one navigation destination's scrollable settings screen as a nested tree of columns,
 * rows and boxes: a global DSP card, a headphone optimization card, an EQ card with profile and
 * PEQ sections, a spatial audio row and a preset card. The constructor captures state holders, the
 * host ComposeTest2Fragment, a coroutine scope and a nav controller. O0 reads them on each call
 * and hands them to switch-callback and content classes such as GlobalDspSwitchChanged and
 * HeadphoneOptimizationContent. Two dialogs appear only while ComposeTest2FragmentStates reports
 * their shown flags as true. Two sub-sections appear only while their enabling flags hold. Nodes
 * follow a fixed opening sequence and a matching closing run, so the order of these calls mirrors
 * the visual nesting and must stay balanced.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.model.Headphone;

import java.util.Objects;

import o1.f_2$a_2$a;
import o1.f_2$a_2$b;
import o1.f_2$a_2$c;
import o1.f_2$a_2$e;
import o1.w_2$a;

import u0.a_2;

import v.d$j;
import v.d$k;

/**
 * Stores nineteen captured values as final fields and exposes them through the four-argument O0.
 * The class holds no mutable state of its own; state changes are handed to the callback objects it
 * constructs.
 */
public final class PeqContentLambda extends zg.i_2 implements yg.r_2 {
    /**
     * Indirect holder: O0 reads the inner boolean through its k field. While that boolean is true,
     * the negated value passed to be.d.q is false. The same inner holder is also handed to
     * peqSection.
     */
    public final zg.v_2<i0.u0_2<Boolean>> scrollLockRef;
    /**
     * Added to the search_bar_ui_height dimension plus 16 to form the inner column's top offset;
     * see the worked example in O0.
     */
    public final float topPadding;
    /**
     * Shown-flag for the global DSP dialog: the dialog block runs only while it reads true. It is
     * also passed to GlobalDspSwitchChanged, ClearBoolStateA, BuyButtonToggle and
     * EqSectionContent.
     */
    public final i0.u0_2<Boolean> globalDspDialogShown;
    /**
     * Source of strings via getString and of the context for DspModeUtil.isEnhancedMode. It is
     * also passed to every callback and section class built here.
     */
    public final ComposeTest2Fragment hostFragment;
    public final i0.k2_2<Boolean> globalDspEnabled;
    public final ih.y_2 coroutineScope;
    public final i0.k2_2<Boolean> purchased;
    /**
     * Raw flags whose bits 1 to 3 (values 2, 4 and 8) are shifted into the flag arguments of
     * profileSection, peqSection and presetSection. The full value also reaches
     * AnimatedVisibilityContent2 and HeadphoneOptimizationContent.
     */
    public final int changedFlags;
    public final g4.u_2 navController;
    public final i0.k2_2<Boolean> headphoneOptimizationEnabled;
    /**
     * Only handed to HeadphoneOptimizationSwitchChanged; O0 never reads its value itself.
     */
    public final i0.k2_2<Headphone> selectedHeadphone;
    public final i0.k2_2<String> headphoneBrand;
    public final i0.k2_2<String> headphoneModel;
    public final i0.k2_2<Boolean> eqEnabled;
    /**
     * peqSection receives true whenever this state is anything other than PeqExpanded.
     */
    public final i0.u0_2<ComposeTest2Fragment.PeqViewState> peqViewState;
    public final i0.u0_2<Boolean> spatialDialogShown;
    public final i0.k2_2<Boolean> spatialAudioEnabled;
    /**
     * Read through ComposeTest2FragmentStates.getSelectedIndex and passed to presetSection
     * together with the value of selectionValue.
     */
    public final i0.k2_2<Integer> selectedIndex;
    public final i0.u0_2<Integer> selectionValue;

    /**
     * Builds the whole screen in one pass and returns og.m_2.a. Only the scope, back-stack entry
     * and composer are used; the fourth argument is unboxed and discarded. Each layout node is
     * then opened, filled and ended in order, with dialogs and animated sections placed between
     * siblings.
     */
    @Override
    public final Object O0(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        q.n_2 animatedScope = (q.n_2) scopeArg;
        g4.f_2 backStackEntry = (g4.f_2) entryArg;
        i0.h_2 composer = (i0.h_2) composerArg;
        ((Number) changedArg).intValue();
        // Both checks take a label naming the parameter; the back-stack entry is used for nothing
        // else.
        o7.g_2.k(animatedScope, "$this$myAnimatedComposable");
        o7.g_2.k(backStackEntry, "it");
        u0.h_2.a_2 modifier = u0.h_2.a_2.k;
        u0.h_2 fullSizeModifier = v.v1_2.h(modifier);
        Integer zero = 0;
        // The scroll state comes from be.d.i(composer), and the flag is the inverse of the lock
        // holder's value. Setting the lock to true therefore passes false here on the next call.
        u0.h_2 scrollModifier = be.d.q(fullSizeModifier, be.d.i(composer), !this.scrollLockRef.k.getValue().booleanValue(), 12);
        v.d arrangement = v.d.a;
        d$k topArrangement = v.d.d_4;
        // outerAlignment serves the outer column, the EQ card and the preset card. innerAlignment
        // (a_2.a_3.m) serves the inner column, the DSP and optimization cards and the text column.
        u0.b_2.a_2 outerAlignment = a_2.a_3.n;
        // Each field is copied to a local before layout starts. Several are re-bound to new names
        // inside later argument lists (dspDialog, fragment1, nav2, scope3 and others), but all
        // point to the same objects.
        float topPad = topPadding;
        i0.u0_2<Boolean> dspDialogShown = this.globalDspDialogShown;
        ComposeTest2Fragment host = this.hostFragment;
        i0.k2_2<Boolean> globalDspEnabled = this.globalDspEnabled;
        ih.y_2 coroutineScope = this.coroutineScope;
        i0.k2_2<Boolean> purchased = this.purchased;
        int changedFlags = this.changedFlags;
        g4.u_2 nav = navController;
        i0.k2_2<Boolean> optimizationEnabled = headphoneOptimizationEnabled;
        i0.k2_2<Headphone> selectedHeadphone = this.selectedHeadphone;
        i0.k2_2<String> brand = headphoneBrand;
        i0.k2_2<String> model = this.headphoneModel;
        zg.v_2<i0.u0_2<Boolean>> scrollLockRef = this.scrollLockRef;
        i0.k2_2<Boolean> eqOn = eqEnabled;
        i0.u0_2<ComposeTest2Fragment.PeqViewState> peqViewState = this.peqViewState;
        i0.u0_2<Boolean> spatialDialog = spatialDialogShown;
        i0.k2_2<Boolean> spatialEnabled = spatialAudioEnabled;
        i0.k2_2<Integer> index = selectedIndex;
        i0.u0_2<Integer> selection = selectionValue;
        // Opening sequence used for nodes below: a numbered call, a measure policy built from an
        // arrangement and alignment, another numbered call, then density, layout direction and
        // view configuration read through composer.J. The numeric literals repeat verbatim per
        // node kind (-483455358 for columns, 693286680 for rows, 733328855 for boxes) and are
        // copied exactly when adding a node.
        composer.f(-483455358);
        m1.b0_2 measurePolicy = v.q_2.a(topArrangement, outerAlignment, composer);
        composer.f(-1323940314);
        i0.l2_2 localDensity = androidx.compose.ui.platform.t0_2.e_4;
        i2.b_2 density = (i2.b_2) composer.J(localDensity);
        i0.l2_2 localLayoutDirection = androidx.compose.ui.platform.t0_2.k_3;
        i2.j_2 layoutDirection = (i2.j_2) composer.J(localLayoutDirection);
        i0.l2_2 localViewConfiguration = androidx.compose.ui.platform.t0_2.o_3;
        androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(localViewConfiguration);
        Objects.requireNonNull(o1.f_2.g);
        // nodeConstructor is fetched once and passed for every node in the tree, whatever its
        // kind.
        w_2$a nodeConstructor = o1.f_2.a_2.b_4;
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content = m1.q_2.a(scrollModifier);
        // Guard repeated before each node: if composer.K() is not an i0.d instance, e0.a_2.y() is
        // called. If that call returns, throw null raises a NullPointerException, so nothing after
        // the guard runs.
        if (!(composer.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        composer.A();
        // Exactly one of the two calls runs per node, chosen by composer.q(); nodeConstructor is
        // consumed only on the true branch.
        if (composer.q()) {
            composer.o(nodeConstructor);
        } else {
            composer.t();
        }
        composer.H();
        f_2$a_2$c measurePolicySetter = o1.f_2.a_2.e_4;
        // The outer column applies its measure policy, density and layout direction one setter at
        // a time. Nested nodes pass the same four value-setter pairs in a single b7.k_2.b call.
        b1.c_2.Z(composer, measurePolicy, measurePolicySetter);
        f_2$a_2$a densitySetter = o1.f_2.a_2.d_4;
        b1.c_2.Z(composer, density, densitySetter);
        f_2$a_2$b layoutDirectionSetter = o1.f_2.a_2.f;
        b1.c_2.Z(composer, layoutDirection, layoutDirectionSetter);
        f_2$a_2$e viewConfigurationSetter = o1.f_2.a_2.g;
        i0.w1_2 updater = androidx.activity.l_2.b(composer, viewConfiguration, viewConfigurationSetter, composer);
        ((p0.b_2) (Object) content).Z(updater, composer, zero);
        // Content prepared from the modifier is applied before this pair of numbered calls, which
        // introduce the column's children. Each nested node repeats this ordering.
        composer.f(2058660585);
        composer.f(-1163856341);
        v.t_2 columnScope = v.t_2.a;
        // The inner column receives 0.9F together with the base modifier before padding is added.
        u0.h_2 widthModifier = v.v1_2.g(v.v1_2.i(modifier, 0.9F));
        float noPadding = 0;
        float largeSpacing = 16;
        // Worked example: if search_bar_ui_height resolves to 56 and topPadding is 24, the offset
        // is 56 + (24 + 16) = 96. It therefore grows with both the captured padding and the
        // dimension.
        float topOffset = q6.c_2.y(com.evrarel.preciseq.R.dimen.search_bar_ui_height, composer) + (topPad + largeSpacing);
        // Padding is built from four values: zero on either side of the computed top offset, then
        // 200.
        u0.h_2 paddedModifier = b1.c_2.P(widthModifier, new v.k1_2(noPadding, topOffset, noPadding, 200));
        // Children of the inner column (the four cards and the spatial row) are laid out with
        // arrangement.g(15).
        v.d.e_2 itemSpacing = arrangement.g(15);
        composer.f(-483455358);
        u0.b_2.a_2 innerAlignment = a_2.a_3.m;
        m1.b0_2 measurePolicy1 = v.q_2.a(itemSpacing, innerAlignment, composer);
        composer.f(-1323940314);
        i2.b_2 density1 = (i2.b_2) composer.J(localDensity);
        i2.j_2 layoutDirection1 = (i2.j_2) composer.J(localLayoutDirection);
        androidx.compose.ui.platform.e2_2 viewConfiguration1 = (androidx.compose.ui.platform.e2_2) composer.J(localViewConfiguration);
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content1 = m1.q_2.a(paddedModifier);
        if (!(composer.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        composer.A();
        if (composer.q()) {
            composer.o(nodeConstructor);
        } else {
            composer.t();
        }
        // These locals are aliases only: they hold the same setter objects the outer column used,
        // so every nested node writes through identical setters.
        f_2$a_2$c measurePolicySetterCopy = measurePolicySetter;
        f_2$a_2$a densitySetterCopy = densitySetter;
        i0.h_2 columnComposer = composer;
        // Each value is paired with its setter in argument order: measure policy, density, layout
        // direction, view configuration. Composer arguments sit between the pairs, and the
        // returned updater feeds content1.
        i0.w1_2 updater1 = b7.k_2.b(composer, composer, measurePolicy1, measurePolicySetter, composer, density1, densitySetter, composer, layoutDirection1, layoutDirectionSetter, composer, viewConfiguration1, viewConfigurationSetter, columnComposer);
        ((p0.b_2) (Object) content1).Z(updater1, columnComposer, zero);
        columnComposer.f(2058660585);
        columnComposer.f(-1163856341);
        // elevation (2) and largeSpacing (16) recur in every card modifier; the 16 also goes into
        // a0.g_2.a for the shapes of both dialogs.
        float elevation = 2;
        u0.h_2 shadowModifier = ib.s_2.c(modifier, elevation, a0.g_2.a(largeSpacing), 28);
        i0.l2_2 localColors = d0.b1_2.a_5;
        // The card background comes from the l() value of the colour object read through
        // localColors. The optimization, EQ, spatial and preset cards build the same chain, so a
        // style change must be made at each site.
        u0.h_2 cardModifier = p6.b_2.i(shadowModifier, ((d0.a1_2) columnComposer.J(localColors)).l());
        columnComposer.f(-483455358);
        m1.b0_2 measurePolicy3 = v.q_2.a(topArrangement, innerAlignment, columnComposer);
        columnComposer.f(-1323940314);
        i2.b_2 density5 = (i2.b_2) columnComposer.J(localDensity);
        i2.j_2 layoutDirection3 = (i2.j_2) columnComposer.J(localLayoutDirection);
        androidx.compose.ui.platform.e2_2 viewConfiguration3 = (androidx.compose.ui.platform.e2_2) columnComposer.J(localViewConfiguration);
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content4 = m1.q_2.a(cardModifier);
        if (!(columnComposer.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        columnComposer.A();
        if (columnComposer.q()) {
            columnComposer.o(nodeConstructor);
        } else {
            columnComposer.t();
        }
        i0.w1_2 updater2 = b7.k_2.b(columnComposer, columnComposer, measurePolicy3, measurePolicySetterCopy, columnComposer, density5, densitySetterCopy, columnComposer, layoutDirection3, layoutDirectionSetter, columnComposer, viewConfiguration3, viewConfigurationSetter, columnComposer);
        ((p0.b_2) (Object) content4).Z(updater2, columnComposer, zero);
        columnComposer.f(2058660585);
        columnComposer.f(-1163856341);
        // The row height is the search_bar_ui_height dimension, the same value the icon box uses
        // on both axes.
        u0.h_2 rowModifier = v.v1_2.k(modifier, q6.c_2.y(com.evrarel.preciseq.R.dimen.search_bar_ui_height, columnComposer));
        u0.b_2.b_3 rowAlignment = a_2.a_3.k;
        columnComposer.f(693286680);
        d$j rowArrangement = v.d.b;
        m1.b0_2 measurePolicy4 = v.o1_2.a(rowArrangement, rowAlignment, columnComposer);
        columnComposer.f(-1323940314);
        i2.b_2 density6 = (i2.b_2) columnComposer.J(localDensity);
        i2.j_2 layoutDirection4 = (i2.j_2) columnComposer.J(localLayoutDirection);
        androidx.compose.ui.platform.e2_2 viewConfiguration4 = (androidx.compose.ui.platform.e2_2) columnComposer.J(localViewConfiguration);
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content5 = m1.q_2.a(rowModifier);
        if (!(columnComposer.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        columnComposer.A();
        if (columnComposer.q()) {
            columnComposer.o(nodeConstructor);
        } else {
            columnComposer.t();
        }
        i0.w1_2 updater3 = b7.k_2.b(columnComposer, columnComposer, measurePolicy4, measurePolicySetterCopy, columnComposer, density6, densitySetterCopy, columnComposer, layoutDirection4, layoutDirectionSetter, columnComposer, viewConfiguration4, viewConfigurationSetter, columnComposer);
        ((p0.b_2) (Object) content5).Z(updater3, columnComposer, zero);
        columnComposer.f(2058660585);
        columnComposer.f(-678309503);
        v.r1_2 rowScope = v.r1_2.a;
        // Both nested calls receive the same search_bar_ui_height value, matching the row modifier
        // above.
        u0.h_2 iconBoxModifier = v.v1_2.k(v.v1_2.s(modifier, q6.c_2.y(com.evrarel.preciseq.R.dimen.search_bar_ui_height, columnComposer)),
                q6.c_2.y(com.evrarel.preciseq.R.dimen.search_bar_ui_height, columnComposer));
        u0.b_2 boxAlignment = a_2.a_3.e;
        // This helper takes the box's two numeric literals and its alignment in one call. The
        // optimization card writes the same sequence out with separate numbered calls and v.i_2.d.
        m1.b0_2 measurePolicy5 = androidx.viewpager2.adapter.a_2.c(columnComposer, 733328855, boxAlignment, false, columnComposer, -1323940314);
        i2.b_2 density7 = (i2.b_2) columnComposer.J(localDensity);
        i2.j_2 layoutDirection5 = (i2.j_2) columnComposer.J(localLayoutDirection);
        androidx.compose.ui.platform.e2_2 viewConfiguration5 = (androidx.compose.ui.platform.e2_2) columnComposer.J(localViewConfiguration);
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content6 = m1.q_2.a(iconBoxModifier);
        if (!(columnComposer.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        columnComposer.A();
        if (columnComposer.q()) {
            columnComposer.o(nodeConstructor);
        } else {
            columnComposer.t();
        }
        i0.w1_2 updater4 = b7.k_2.b(columnComposer, columnComposer, measurePolicy5, measurePolicySetterCopy, columnComposer, density7, densitySetterCopy, columnComposer, layoutDirection5, layoutDirectionSetter, columnComposer, viewConfiguration5, viewConfigurationSetter, columnComposer);
        ((p0.b_2) (Object) content6).Z(updater4, columnComposer, zero);
        columnComposer.f(2058660585);
        columnComposer.f(-2137368960);
        // Icon content for the global DSP card, taking c0.g_2.f(); the optimization card passes
        // bd.d.l() the same way.
        d0.c3_2.b(c0.g_2.f(), null, null, 0L, columnComposer, 48, 12);
        // Stands where the optimization icon box has its explicit five-call closing run.
        androidx.activity.m_2.c(columnComposer);
        float spacerWidth = 8;
        androidx.activity.o_2.f(v.v1_2.s(modifier, spacerWidth), columnComposer, 6);
        // Built with rowScope and 1.0F. The same call shape reappears for the titles in the
        // optimization and spatial rows.
        u0.h_2 weightModifier = v.q1_2.a(rowScope, modifier, 1.0F, false, 2, null);
        columnComposer.f(-483455358);
        m1.b0_2 measurePolicy6 = v.q_2.a(topArrangement, innerAlignment, columnComposer);
        columnComposer.f(-1323940314);
        i2.b_2 density8 = (i2.b_2) columnComposer.J(localDensity);
        i2.j_2 layoutDirection6 = (i2.j_2) columnComposer.J(localLayoutDirection);
        androidx.compose.ui.platform.e2_2 viewConfiguration6 = (androidx.compose.ui.platform.e2_2) columnComposer.J(localViewConfiguration);
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content7 = m1.q_2.a(weightModifier);
        if (!(columnComposer.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        columnComposer.A();
        if (columnComposer.q()) {
            columnComposer.o(nodeConstructor);
        } else {
            columnComposer.t();
        }
        i0.w1_2 updater5 = b7.k_2.b(columnComposer, columnComposer, measurePolicy6, measurePolicySetterCopy, columnComposer, density8, densitySetterCopy, columnComposer, layoutDirection6, layoutDirectionSetter, columnComposer, viewConfiguration6, viewConfigurationSetter, columnComposer);
        ((p0.b_2) (Object) content7).Z(updater5, columnComposer, zero);
        columnComposer.f(2058660585);
        columnComposer.f(-1163856341);
        String string;
        // The title text is resolved from the host each time O0 runs, so it follows the current
        // locale resources.
        o7.g_2.j(string = host.getString(com.evrarel.preciseq.R.string.global_dsp), "getString(R.string.global_dsp)");
        d0.k7_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, columnComposer, 0, 0, 65534);
        String string1;
        // The subtitle picks enhanced_mode or basic_mode from DspModeUtil.isEnhancedMode.
        // requireContext throws IllegalStateException if the host fragment has no context when
        // this runs.
        o7.g_2.j(string1 = host.getString(com.evrarel.preciseq.util.DspModeUtil.isEnhancedMode(host.requireContext())
                ? com.evrarel.preciseq.R.string.enhanced_mode : com.evrarel.preciseq.R.string.basic_mode),
                "getString(\n             \u2026                        )");
        d0.k7_2.b(string1, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, columnComposer, 0, 0,
                65534);
        // This five-call run ends the weighted text column. The same F, F, G, F, F pattern ends
        // each layout node, and the runs must stay in reverse order of the openings.
        columnComposer.F();
        columnComposer.F();
        columnComposer.G();
        columnComposer.F();
        columnComposer.F();
        // The switch argument is true only when the stored value equals Boolean.TRUE.
        Boolean dspEnabledValue = ComposeTest2FragmentStates.getGlobalDspEnabled(globalDspEnabled);
        Boolean trueValue = Boolean.TRUE;
        i0.u0_2<Boolean> dspDialog;
        i0.k2_2<Boolean> purchasedState;
        ih.y_2 scope;
        ComposeTest2Fragment fragment;
        // GlobalDspSwitchChanged receives the scope, purchase state, host and dialog holder. The
        // assignments inside the argument list bind those values to locals that the dialog below
        // reuses.
        d0.g6_2.a(o7.g_2.a(dspEnabledValue, trueValue), new GlobalDspSwitchChanged(scope = coroutineScope, purchasedState = purchased, fragment = host, dspDialog = dspDialogShown), null, false, null, null,
                columnComposer, 0, 60);
        // This numbered call precedes the dialog condition. Its counterpart is the single F right
        // after the if block, which runs whether or not the dialog was shown.
        columnComposer.f(-1123063578);
        if (ComposeTest2FragmentStates.isGlobalDspDialogShown(dspDialog)) {
            a0.f_2 shape = a0.g_2.a(largeSpacing);
            columnComposer.f(1157296644);
            // A new ClearBoolStateA is built only when L(dspDialog) returns true or the value from
            // g() is the i0.h_2.a_2.b marker; otherwise the object from g() is passed on.
            boolean changed = columnComposer.L(dspDialog);
            Object dismissCallback = columnComposer.g();
            if (changed || dismissCallback == i0.h_2.a_2.b) {
                dismissCallback = new ClearBoolStateA(dspDialog);
                columnComposer.z(dismissCallback);
            }
            columnComposer.F();
            // Dialog slots in order: dismiss callback, BuyButtonToggle, null, EqSectionContent,
            // TrialGlobalTitleContent, TrialGlobalEqMessageContent. Each content is wrapped with
            // its own fixed number via androidx.activity.o_2.r, and the shape is built from 16.
            d0.g_2.a((yg.a_2) dismissCallback, (yg.p_2) androidx.activity.o_2.r(columnComposer, -819887090, new BuyButtonToggle(dspDialog, fragment)), null,
                    (yg.p_2) androidx.activity.o_2.r(columnComposer, -819888112, new EqSectionContent(scope, fragment, dspDialog)),
                    (yg.p_2) androidx.activity.o_2.r(columnComposer, -819885459, new TrialGlobalTitleContent(fragment)),
                    (yg.p_2) androidx.activity.o_2.r(columnComposer, -819885687, new TrialGlobalEqMessageContent(fragment)), shape, 0L, 0L, null, columnComposer,
                    224304, 900);
        }
        columnComposer.F();
        // Ends the global DSP row, so the animated block below is a child of the DSP card column,
        // not of the row.
        columnComposer.F();
        columnComposer.F();
        columnComposer.G();
        columnComposer.F();
        columnComposer.F();
        g4.u_2 nav1;
        int changed1;
        ComposeTest2Fragment fragment1;
        // Shown while globalDspEnabled.getValue() equals TRUE. Its content,
        // AnimatedVisibilityContent2, gets the host, the change flags and the nav controller
        // through freshly bound aliases.
        q.m_2.c(columnScope, o7.g_2.a((Boolean) globalDspEnabled.getValue(), trueValue), null, null, null, null,
                (yg.q_2) androidx.activity.o_2.r(columnComposer, -819882411, new AnimatedVisibilityContent2(fragment1 = fragment, changed1 = changedFlags, nav1 = nav)), columnComposer,
                1572870, 30);
        // Ends the global DSP card column.
        columnComposer.F();
        columnComposer.F();
        columnComposer.G();
        columnComposer.F();
        columnComposer.F();
        // The headphone optimization card uses the same elevation, shape and colour chain as the
        // DSP card.
        u0.h_2 optimizationCardModifier = p6.b_2.i(ib.s_2.c(modifier, elevation, a0.g_2.a(largeSpacing), 28), ((d0.a1_2) columnComposer.J(localColors)).l());
        columnComposer.f(-483455358);
        m1.b0_2 measurePolicy7 = v.q_2.a(topArrangement, innerAlignment, columnComposer);
        columnComposer.f(-1323940314);
        i2.b_2 density9 = (i2.b_2) columnComposer.J(localDensity);
        i2.j_2 layoutDirection7 = (i2.j_2) columnComposer.J(localLayoutDirection);
        androidx.compose.ui.platform.e2_2 viewConfiguration7 = (androidx.compose.ui.platform.e2_2) columnComposer.J(localViewConfiguration);
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content8 = m1.q_2.a(optimizationCardModifier);
        if (!(columnComposer.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        columnComposer.A();
        if (columnComposer.q()) {
            columnComposer.o(nodeConstructor);
        } else {
            columnComposer.t();
        }
        i0.w1_2 updater6 = b7.k_2.b(columnComposer, columnComposer, measurePolicy7, measurePolicySetterCopy, columnComposer, density9, densitySetterCopy, columnComposer, layoutDirection7, layoutDirectionSetter, columnComposer, viewConfiguration7, viewConfigurationSetter, columnComposer);
        ((p0.b_2) (Object) content8).Z(updater6, columnComposer, zero);
        columnComposer.f(2058660585);
        columnComposer.f(-1163856341);
        u0.h_2 optimizationRowModifier = v.v1_2.k(modifier, q6.c_2.y(com.evrarel.preciseq.R.dimen.search_bar_ui_height, columnComposer));
        columnComposer.f(693286680);
        m1.b0_2 measurePolicy8 = v.o1_2.a(rowArrangement, rowAlignment, columnComposer);
        columnComposer.f(-1323940314);
        i2.b_2 density10 = (i2.b_2) columnComposer.J(localDensity);
        i2.j_2 layoutDirection8 = (i2.j_2) columnComposer.J(localLayoutDirection);
        androidx.compose.ui.platform.e2_2 viewConfiguration8 = (androidx.compose.ui.platform.e2_2) columnComposer.J(localViewConfiguration);
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content9 = m1.q_2.a(optimizationRowModifier);
        if (!(columnComposer.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        columnComposer.A();
        if (columnComposer.q()) {
            columnComposer.o(nodeConstructor);
        } else {
            columnComposer.t();
        }
        i0.w1_2 updater7 = b7.k_2.b(columnComposer, columnComposer, measurePolicy8, measurePolicySetterCopy, columnComposer, density10, densitySetterCopy, columnComposer, layoutDirection8, layoutDirectionSetter, columnComposer, viewConfiguration8, viewConfigurationSetter, columnComposer);
        ((p0.b_2) (Object) content9).Z(updater7, columnComposer, zero);
        columnComposer.f(2058660585);
        columnComposer.f(-678309503);
        u0.h_2 optimizationIconModifier = v.v1_2.k(v.v1_2.s(modifier, q6.c_2.y(com.evrarel.preciseq.R.dimen.search_bar_ui_height, columnComposer)),
                q6.c_2.y(com.evrarel.preciseq.R.dimen.search_bar_ui_height, columnComposer));
        // The same box opening the first icon gets from the helper, written out step by step.
        columnComposer.f(733328855);
        m1.b0_2 measurePolicy9 = v.i_2.d(boxAlignment, false, columnComposer);
        columnComposer.f(-1323940314);
        i2.b_2 density11 = (i2.b_2) columnComposer.J(localDensity);
        i2.j_2 layoutDirection9 = (i2.j_2) columnComposer.J(localLayoutDirection);
        androidx.compose.ui.platform.e2_2 viewConfiguration9 = (androidx.compose.ui.platform.e2_2) columnComposer.J(localViewConfiguration);
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content10 = m1.q_2.a(optimizationIconModifier);
        if (!(columnComposer.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        columnComposer.A();
        if (columnComposer.q()) {
            columnComposer.o(nodeConstructor);
        } else {
            columnComposer.t();
        }
        i0.w1_2 updater8 = b7.k_2.b(columnComposer, columnComposer, measurePolicy9, measurePolicySetterCopy, columnComposer, density11, densitySetterCopy, columnComposer, layoutDirection9, layoutDirectionSetter, columnComposer, viewConfiguration9, viewConfigurationSetter, columnComposer);
        ((p0.b_2) (Object) content10).Z(updater8, columnComposer, zero);
        columnComposer.f(2058660585);
        columnComposer.f(-2137368960);
        d0.c3_2.b(bd.d.l(), null, null, 0L, columnComposer, 48, 12);
        // Ends the optimization icon box.
        columnComposer.F();
        columnComposer.F();
        columnComposer.G();
        columnComposer.F();
        columnComposer.F();
        androidx.activity.o_2.f(v.v1_2.s(modifier, spacerWidth), columnComposer, 6);
        String string2;
        o7.g_2.j(string2 = fragment1.getString(com.evrarel.preciseq.R.string.headphone_optimization),
                "getString(R.string.headphone_optimization)");
        // The title receives the modifier from v.q1_2.a with rowScope and 1.0F; the spatial row's
        // title uses the same call.
        d0.k7_2.b(string2, v.q1_2.a(rowScope, modifier, 1.0F, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, null, null, columnComposer, 0, 0, 65532);
        g4.u_2 nav2;
        ih.y_2 scope1;
        ComposeTest2Fragment fragment2;
        // HeadphoneOptimizationSwitchChanged gets nav, scope, selectedHeadphone and host; this is
        // the only use of selectedHeadphone.
        d0.g6_2.a(ComposeTest2FragmentStates.isHeadphoneOptimizationEnabled(optimizationEnabled), new HeadphoneOptimizationSwitchChanged(nav2 = nav1, scope1 = scope, selectedHeadphone, fragment2 = fragment1), null, false, null, null, columnComposer, 0,
                60);
        // Ends the optimization row.
        columnComposer.F();
        columnComposer.F();
        columnComposer.G();
        columnComposer.F();
        columnComposer.F();
        // The same flag as the switch above is read again to decide whether
        // HeadphoneOptimizationContent, built with the brand and model holders, is shown.
        boolean optimizationOn = ComposeTest2FragmentStates.isHeadphoneOptimizationEnabled(optimizationEnabled);
        HeadphoneOptimizationContent optimizationContent;
        optimizationContent = new HeadphoneOptimizationContent(fragment2, changed1, nav2, brand, model);
        q.m_2.c(columnScope, optimizationOn, null, null, null, null, (yg.q_2) androidx.activity.o_2.r(columnComposer, -819955802, optimizationContent), columnComposer, 1572870,
                30);
        // Ends the optimization card column.
        columnComposer.F();
        columnComposer.F();
        columnComposer.G();
        columnComposer.F();
        columnComposer.F();
        // The EQ card uses outerAlignment rather than innerAlignment, like the preset card.
        u0.h_2 eqCardModifier = p6.b_2.i(ib.s_2.c(modifier, elevation, a0.g_2.a(largeSpacing), 28), ((d0.a1_2) columnComposer.J(localColors)).l());
        columnComposer.f(-483455358);
        m1.b0_2 measurePolicy10 = v.q_2.a(topArrangement, outerAlignment, columnComposer);
        columnComposer.f(-1323940314);
        i2.b_2 density12 = (i2.b_2) columnComposer.J(localDensity);
        i2.j_2 layoutDirection10 = (i2.j_2) columnComposer.J(localLayoutDirection);
        androidx.compose.ui.platform.e2_2 viewConfiguration10 = (androidx.compose.ui.platform.e2_2) columnComposer.J(localViewConfiguration);
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content11 = m1.q_2.a(eqCardModifier);
        if (!(columnComposer.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        columnComposer.A();
        if (columnComposer.q()) {
            columnComposer.o(nodeConstructor);
        } else {
            columnComposer.t();
        }
        i0.h_2 cardComposer = columnComposer;
        i0.w1_2 updater9 = b7.k_2.b(columnComposer, columnComposer, measurePolicy10, measurePolicySetterCopy, columnComposer, density12, densitySetterCopy, columnComposer, layoutDirection10, layoutDirectionSetter, cardComposer, viewConfiguration10, viewConfigurationSetter, cardComposer);
        ((p0.b_2) (Object) content11).Z(updater9, cardComposer, zero);
        cardComposer.f(2058660585);
        cardComposer.f(-1163856341);
        // Worked example for the profileSection flag argument: changedFlags 5 gives 5 << 12 =
        // 0x5000. Masking with 0xe000 gives 0x4000, and ORing with 0x208 gives 0x4208.
        ComposeTest2Fragment.profileSection(fragment2, nav2, ComposeTest2FragmentStates.isEqEnabled(eqOn), scope1, false, cardComposer, 0xe000 & changed1 << 12 | 0x208, 8);
        // peqSection gets true unless the PEQ view state is PeqExpanded, plus the scroll lock's
        // inner holder. With changedFlags 5, its flag argument is (5 << 9) & 0x1c00 = 0x800.
        ComposeTest2Fragment.peqSection(fragment2, ComposeTest2FragmentStates.getPeqViewState(peqViewState) != ComposeTest2Fragment.PeqViewState.PeqExpanded, scrollLockRef.k, ComposeTest2FragmentStates.isEqEnabled(eqOn), cardComposer,
                changed1 << 9 & 0x1c00, 0);
        // Ends the EQ card column.
        cardComposer.F();
        cardComposer.F();
        cardComposer.G();
        cardComposer.F();
        cardComposer.F();
        // The spatial audio row sits directly in the inner column. Its modifier chains the row
        // height with the same shadow and colour as the cards, with no column wrapper and no icon
        // box.
        u0.h_2 spatialRowModifier = p6.b_2.i(ib.s_2.c(v.v1_2.k(modifier, q6.c_2.y(com.evrarel.preciseq.R.dimen.search_bar_ui_height, cardComposer)),
                elevation, a0.g_2.a(largeSpacing), 28), ((d0.a1_2) cardComposer.J(localColors)).l());
        cardComposer.f(693286680);
        m1.b0_2 measurePolicy11 = v.o1_2.a(rowArrangement, rowAlignment, cardComposer);
        cardComposer.f(-1323940314);
        i2.b_2 density13 = (i2.b_2) cardComposer.J(localDensity);
        i2.j_2 layoutDirection11 = (i2.j_2) cardComposer.J(localLayoutDirection);
        androidx.compose.ui.platform.e2_2 viewConfiguration11 = (androidx.compose.ui.platform.e2_2) cardComposer.J(localViewConfiguration);
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content12 = m1.q_2.a(spatialRowModifier);
        if (!(cardComposer.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        cardComposer.A();
        if (cardComposer.q()) {
            cardComposer.o(nodeConstructor);
        } else {
            cardComposer.t();
        }
        i0.w1_2 updater10 = b7.k_2.b(cardComposer, cardComposer, measurePolicy11, measurePolicySetterCopy, cardComposer, density13, densitySetterCopy, cardComposer, layoutDirection11, layoutDirectionSetter, cardComposer, viewConfiguration11, viewConfigurationSetter, cardComposer);
        ((p0.b_2) (Object) content12).Z(updater10, cardComposer, zero);
        cardComposer.f(2058660585);
        cardComposer.f(-678309503);
        androidx.activity.o_2.f(v.v1_2.s(modifier, spacerWidth), cardComposer, 6);
        String string3;
        o7.g_2.j(string3 = fragment2.getString(com.evrarel.preciseq.R.string.spatial_audio),
                "getString(R.string.spatial_audio)");
        d0.k7_2.b(string3, v.q1_2.a(rowScope, modifier, 1.0F, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, null, null, cardComposer, 0, 0, 65532);
        i0.u0_2<Boolean> spatialDialogState;
        ih.y_2 scope3;
        ComposeTest2Fragment fragment3;
        // SpatialAudioSwitchChanged reuses the purchase state bound in the global DSP switch call.
        // The locals bound here feed the spatial dialog below.
        d0.g6_2.a(ComposeTest2FragmentStates.isSpatialAudioEnabled(spatialEnabled), new SpatialAudioSwitchChanged(scope3 = scope1, purchasedState, fragment3 = fragment2, spatialDialogState = spatialDialog), null, false, null, null,
                cardComposer, 0, 60);
        cardComposer.f(-1093497622);
        // Mirrors the global DSP dialog using the spatial holder, SpatialDialogDismiss and the
        // Spatial content classes.
        if (ComposeTest2FragmentStates.isSpatialDialogShown(spatialDialogState)) {
            a0.f_2 shape = a0.g_2.a(largeSpacing);
            cardComposer.f(1157296644);
            boolean changed = cardComposer.L(spatialDialogState);
            Object dismissCallback = cardComposer.g();
            // Same reuse rule as the DSP dialog: a SpatialDialogDismiss is constructed only when L
            // returns true or the read value is the marker.
            if (changed || dismissCallback == i0.h_2.a_2.b) {
                dismissCallback = new SpatialDialogDismiss(spatialDialogState);
                cardComposer.z(dismissCallback);
            }
            cardComposer.F();
            d0.g_2.a((yg.a_2) dismissCallback, (yg.p_2) androidx.activity.o_2.r(cardComposer, -819970319, new SpatialBuyButtonToggle(spatialDialogState, fragment3)), null,
                    (yg.p_2) androidx.activity.o_2.r(cardComposer, -819971354, new SpatialEqSectionContent(scope3, fragment3, spatialDialogState)),
                    (yg.p_2) androidx.activity.o_2.r(cardComposer, -819985171, new SpatialTitleContent(fragment3)),
                    (yg.p_2) androidx.activity.o_2.r(cardComposer, -819985691, new SpatialMessageContent(fragment3)), shape, 0L, 0L, null, cardComposer,
                    224304, 900);
        }
        // Counterpart of the numbered call placed before the spatial dialog condition.
        cardComposer.F();
        // Ends the spatial row.
        cardComposer.F();
        cardComposer.F();
        cardComposer.G();
        cardComposer.F();
        cardComposer.F();
        // Preset card; presetSection is its only child.
        u0.h_2 presetCardModifier = p6.b_2.i(ib.s_2.c(modifier, elevation, a0.g_2.a(largeSpacing), 28), ((d0.a1_2) cardComposer.J(localColors)).l());
        cardComposer.f(-483455358);
        m1.b0_2 measurePolicy12 = v.q_2.a(topArrangement, outerAlignment, cardComposer);
        cardComposer.f(-1323940314);
        i2.b_2 density14 = (i2.b_2) cardComposer.J(localDensity);
        i2.j_2 layoutDirection12 = (i2.j_2) cardComposer.J(localLayoutDirection);
        androidx.compose.ui.platform.e2_2 viewConfiguration12 = (androidx.compose.ui.platform.e2_2) cardComposer.J(localViewConfiguration);
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content13 = m1.q_2.a(presetCardModifier);
        if (!(cardComposer.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        cardComposer.A();
        if (cardComposer.q()) {
            cardComposer.o(nodeConstructor);
        } else {
            cardComposer.t();
        }
        i0.w1_2 updater11 = b7.k_2.b(cardComposer, cardComposer, measurePolicy12, measurePolicySetterCopy, cardComposer, density14, densitySetterCopy, cardComposer, layoutDirection12, layoutDirectionSetter, cardComposer, viewConfiguration12, viewConfigurationSetter, cardComposer);
        ((p0.b_2) (Object) content13).Z(updater11, cardComposer, zero);
        cardComposer.f(2058660585);
        cardComposer.f(-1163856341);
        // Worked example for the presetSection flag argument: changedFlags 5 gives (5 << 15) &
        // 0x70000 = 0x20000, ORed with 0x240 to 0x20240. As with the other sections, only bits 1
        // to 3 of changedFlags survive the mask.
        ComposeTest2Fragment.presetSection(fragment3, ComposeTest2FragmentStates.getSelectedIndex(index), nav2, scope3, ComposeTest2FragmentStates.getSelectionValue(selection), false, cardComposer, 0x70000 & changed1 << 15 | 0x240,
                16);
        // Ends the preset card column.
        cardComposer.F();
        cardComposer.F();
        cardComposer.G();
        cardComposer.F();
        cardComposer.F();
        // Ends the inner padded column.
        cardComposer.F();
        cardComposer.F();
        cardComposer.G();
        cardComposer.F();
        cardComposer.F();
        // Ends the outer scrolling column; after this run every opening above has its matching
        // end.
        cardComposer.F();
        cardComposer.F();
        cardComposer.G();
        cardComposer.F();
        cardComposer.F();
        // Returns og.m_2.a; the work of this method is what it leaves in the composer.
        return og.m_2.a;
    }

    /**
     * Stores each argument unchanged; the only conversion is the unchecked cast of
     * selectedHeadphone.
     */
    public PeqContentLambda(zg.v_2<i0.u0_2<Boolean>> scrollLockRef, float topPadding, i0.u0_2<Boolean> globalDspDialogShown, ComposeTest2Fragment fragment,
            i0.k2_2<Boolean> globalDspEnabled, ih.y_2 coroutineScope, i0.k2_2<Boolean> purchased, int changedFlags, g4.u_2 navController, i0.k2_2<Boolean> headphoneOptimizationEnabled,
            i0.k2_2<? extends Headphone> selectedHeadphone, i0.k2_2<String> headphoneBrand, i0.k2_2<String> headphoneModel, i0.k2_2<Boolean> eqEnabled,
            i0.u0_2<ComposeTest2Fragment.PeqViewState> peqViewState, i0.u0_2<Boolean> spatialDialogShown, i0.k2_2<Boolean> spatialAudioEnabled, i0.k2_2<Integer> selectedIndex,
            i0.u0_2<Integer> selectionValue) {
        // 4 matches the parameter count of O0.
        super(4);
        this.scrollLockRef = scrollLockRef;
        this.topPadding = topPadding;
        this.globalDspDialogShown = globalDspDialogShown;
        this.hostFragment = fragment;
        this.globalDspEnabled = globalDspEnabled;
        this.coroutineScope = coroutineScope;
        this.purchased = purchased;
        this.changedFlags = changedFlags;
        this.navController = navController;
        this.headphoneOptimizationEnabled = headphoneOptimizationEnabled;
        // Unchecked cast from a holder of any Headphone subtype to i0.k2_2<Headphone>. The field
        // is only passed on, never read in this class.
        this.selectedHeadphone = (i0.k2_2<Headphone>) selectedHeadphone;
        this.headphoneBrand = headphoneBrand;
        this.headphoneModel = headphoneModel;
        this.eqEnabled = eqEnabled;
        this.peqViewState = peqViewState;
        this.spatialDialogShown = spatialDialogShown;
        this.spatialAudioEnabled = spatialAudioEnabled;
        this.selectedIndex = selectedIndex;
        this.selectionValue = selectionValue;
    }
}
