/*
 * Renders an equalizer editing screen as a four-argument callback. O0 casts its arguments and
 * keeps an editor state built from a PeqParameterLoader. Then, through composer2, it emits an
 * outer column, a padded box, a card column, EqualizerPanel, drawGraph and a row of five
 * IconTextButton calls. When getEditor returns non-null, it also emits one row per band with a
 * toggle, a label, a menu button and frequency, gain and Q columns. Every captured field is fixed
 * at construction and read during each O0 call.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.model.PeqParameter;

import java.util.Arrays;
import java.util.Objects;

import o1.f_2$a_2$a;
import o1.f_2$a_2$b;
import o1.f_2$a_2$c;
import o1.f_2$a_2$e;
import o1.w_2$a;

import v.d$k;

import va.a_2;

/**
 * Captures eight values from its creator; super(4) matches the four parameters of O0, the only
 * overridden method.
 */
public final class EqPanelContent extends zg.i_2 implements yg.r_2 {
    /**
     * O0 negates the value of its k field to choose the boolean passed to be.d.q for the outer
     * column's modifier, and passes k itself to drawGraph.
     */
    public final zg.v_2<i0.u0_2<Boolean>> $visibility;
    /**
     * Passed to getLoadingValue at the start of each O0 call; the Boolean it returns is what
     * composer2.L receives before the stored state is read.
     */
    public final i0.k2_2<Boolean> $isLoading;
    /**
     * Supplies the strings, the PeqParameterLoader, and the EqualizerPanel, drawGraph and
     * IconTextButton calls.
     */
    public final ComposeTest2Fragment $fragment;
    /**
     * Summed with 16 and the search bar height dimension to form the box's top padding.
     */
    public final float $topOffset;
    /**
     * Passed unchanged as EqualizerPanel's second argument.
     */
    public final g4.u_2 $uiState;
    /**
     * Given to EqualizerPanel and to the PeqUpdateLambda created for each band.
     */
    public final ih.y_2 $scope;
    /**
     * Only bits 1 to 3 (mask 0xE) reach the callees: they are shifted by 12, 9 and 15 into the
     * flag words for EqualizerPanel, drawGraph and the buttons.
     */
    public final int $flags;
    /**
     * Reaches EqualizerPanel only, through getPeqEnabledRaw.
     */
    public final i0.k2_2<Boolean> $expanded;

    public EqPanelContent(zg.v_2<i0.u0_2<Boolean>> visibility, i0.k2_2<Boolean> isLoading, ComposeTest2Fragment fragment, float topOffset, g4.u_2 uiState, ih.y_2 scope, int flags, i0.k2_2<Boolean> expanded) {
        super(4);
        this.$visibility = visibility;
        this.$isLoading = isLoading;
        this.$fragment = fragment;
        this.$topOffset = topOffset;
        this.$uiState = uiState;
        this.$scope = scope;
        this.$flags = flags;
        this.$expanded = expanded;
    }

    @Override
    public final Object O0(Object scope, Object entry, Object composer, Object flags) {
        q.n_2 animatedScope = (q.n_2) scope;
        g4.f_2 backStackEntry = (g4.f_2) entry;
        i0.h_2 composer2 = (i0.h_2) composer;
        ((Number) flags).intValue();
        o7.g_2.k(animatedScope, "$this$myAnimatedComposable");
        o7.g_2.k(backStackEntry, "it");
        Boolean isLoading = ComposeTest2ContentLambda.getLoadingValue(this.$isLoading);
        ComposeTest2Fragment fragment = this.$fragment;
        // Remembered editor state, recreated whenever the loading flag changes
        composer2.f(1157296644);
        boolean changed = composer2.L(isLoading);
        Object state = composer2.g();
        if (changed || state == i0.h_2.a_2.b) {
            state = a_2.o(new PeqParameterLoader(fragment));
            composer2.z(state);
        }
        composer2.F();
        // The cast assumes the stored object is an i0.k2_2; getEditor reads its value only after
        // the EqualizerPanel, graph and button calls.
        i0.k2_2 editorState = (i0.k2_2) state;
        v.d.e_2 columnArrangement = v.d.a.g(15);
        u0.b_2.a_2 horizontalAlignment = u0.a_2.a_3.n;
        u0.h_2.a_2 modifier = u0.h_2.a_2.k;
        // The third argument is the negated visibility value, so a true visibility passes false
        // here.
        u0.h_2 columnModifier = be.d.q(v.v1_2.h(modifier), be.d.i(composer2), !this.$visibility.k.getValue().booleanValue(), 12);
        // The fields are copied into locals once here; the buttons and the band loop use these
        // copies.
        float topOffset = this.$topOffset;
        ComposeTest2Fragment fragment2 = this.$fragment;
        g4.u_2 uiState = this.$uiState;
        ih.y_2 coroutineScope = this.$scope;
        int changedFlags = this.$flags;
        zg.v_2<i0.u0_2<Boolean>> visibility = this.$visibility;
        i0.k2_2<Boolean> expanded = this.$expanded;
        composer2.f(-483455358);
        m1.b0_2 columnPolicy = v.q_2.a(columnArrangement, horizontalAlignment, composer2);
        composer2.f(-1323940314);
        i0.l2_2 localDensity = androidx.compose.ui.platform.t0_2.e_4;
        i2.b_2 density = (i2.b_2) composer2.J(localDensity);
        i0.l2_2 localLayoutDirection = androidx.compose.ui.platform.t0_2.k_3;
        i2.j_2 layoutDirection = (i2.j_2) composer2.J(localLayoutDirection);
        i0.l2_2 localViewConfiguration = androidx.compose.ui.platform.t0_2.o_3;
        androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer2.J(localViewConfiguration);
        // Throws NullPointerException before any node is begun if o1.f_2.g is null; each band row
        // repeats the same check.
        Objects.requireNonNull(o1.f_2.g);
        w_2$a nodeConstructor = o1.f_2.a_2.b_4;
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> columnContent = m1.q_2.a(columnModifier);
        // If composer2.K() isn't an i0.d, e0.a_2.y() runs and, should it return, throw null raises
        // a NullPointerException; every block below repeats this guard.
        if (!(composer2.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        composer2.A();
        // The q() result selects between o(nodeConstructor) and t(); every block uses the same
        // o1.f_2.a_2.b_4 constructor.
        if (composer2.q()) {
            composer2.o(nodeConstructor);
        } else {
            composer2.t();
        }
        // The measure policy, density, layout direction and view configuration are paired with
        // their o1.f_2.a_2 setters here by separate calls; later blocks pass the same four pairs,
        // in the same order, to b7.k_2.b instead.
        composer2.H();
        f_2$a_2$c setMeasurePolicy = o1.f_2.a_2.e_4;
        b1.c_2.Z(composer2, columnPolicy, setMeasurePolicy);
        f_2$a_2$a setDensity = o1.f_2.a_2.d_4;
        b1.c_2.Z(composer2, density, setDensity);
        f_2$a_2$b setLayoutDirection = o1.f_2.a_2.f;
        b1.c_2.Z(composer2, layoutDirection, setLayoutDirection);
        f_2$a_2$e setViewConfiguration = o1.f_2.a_2.g;
        i0.w1_2 columnSkippable = androidx.activity.l_2.b(composer2, viewConfiguration, setViewConfiguration, composer2);
        ((p0.b_2) (Object) columnContent).Z(columnSkippable, composer2, 0);
        composer2.f(2058660585);
        composer2.f(-1163856341);
        float zeroPadding = 0;
        float spacing = 16;
        // With a dimension value of 56 and topOffset 8, topPadding is 56 + (8 + 16) = 80.
        float topPadding = q6.c_2.y(com.evrarel.preciseq.R.dimen.search_bar_ui_height, composer2) + (topOffset + spacing);
        // Only the second value varies; the first and third are zeroPadding and the fourth is a
        // fixed 200.
        u0.h_2 boxModifier = b1.c_2.P(modifier, new v.k1_2(zeroPadding, topPadding, zeroPadding, 200));
        composer2.f(733328855);
        m1.b0_2 boxPolicy = v.i_2.d(u0.a_2.a_3.b, false, composer2);
        composer2.f(-1323940314);
        i2.b_2 boxDensity = (i2.b_2) composer2.J(localDensity);
        i2.j_2 boxLayoutDirection = (i2.j_2) composer2.J(localLayoutDirection);
        androidx.compose.ui.platform.e2_2 boxViewConfiguration = (androidx.compose.ui.platform.e2_2) composer2.J(localViewConfiguration);
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> boxContent = m1.q_2.a(boxModifier);
        if (!(composer2.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        composer2.A();
        if (composer2.q()) {
            composer2.o(nodeConstructor);
        } else {
            composer2.t();
        }
        i0.w1_2 boxSkippable = b7.k_2.b(composer2, composer2, boxPolicy, setMeasurePolicy, composer2, boxDensity, setDensity, composer2, boxLayoutDirection, setLayoutDirection, composer2, boxViewConfiguration, setViewConfiguration, composer2);
        ((p0.b_2) (Object) boxContent).Z(boxSkippable, composer2, 0);
        composer2.f(2058660585);
        composer2.f(-2137368960);
        // a0.g_2.a reuses spacing, the same 16 added into topPadding, so changing spacing alters
        // both the card and the box offset.
        u0.h_2 cardModifier = ib.s_2.c(v.v1_2.i(modifier, 0.9F), 2, a0.g_2.a(spacing), 28);
        i0.l2_2 localColors = d0.b1_2.a_5;
        u0.h_2 cardBackground = p6.b_2.i(cardModifier, ((d0.a1_2) composer2.J(localColors)).l());
        composer2.f(-483455358);
        m1.b0_2 cardColumnPolicy = v.q_2.a(v.d.d_4, horizontalAlignment, composer2);
        composer2.f(-1323940314);
        i2.b_2 cardDensity = (i2.b_2) composer2.J(localDensity);
        i2.j_2 cardLayoutDirection = (i2.j_2) composer2.J(localLayoutDirection);
        androidx.compose.ui.platform.e2_2 cardViewConfiguration = (androidx.compose.ui.platform.e2_2) composer2.J(localViewConfiguration);
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> cardContent = m1.q_2.a(cardBackground);
        if (!(composer2.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        composer2.A();
        if (composer2.q()) {
            composer2.o(nodeConstructor);
        } else {
            composer2.t();
        }
        i0.w1_2 cardSkippable = b7.k_2.b(composer2, composer2, cardColumnPolicy, setMeasurePolicy, composer2, cardDensity, setDensity, composer2, cardLayoutDirection, setLayoutDirection, composer2, cardViewConfiguration, setViewConfiguration, composer2);
        ((p0.b_2) (Object) cardContent).Z(cardSkippable, composer2, 0);
        composer2.f(2058660585);
        composer2.f(-1163856341);
        // The flag word keeps bits 1 to 3 of changedFlags at bits 13 to 15 and always sets 0xe08.
        // For example, changedFlags 2 gives (2 << 12) & 0xe000 = 0x2000, then 0x2000 | 0xe08 =
        // 0x2e08.
        ComposeTest2Fragment.EqualizerPanel(fragment2, uiState, ComposeTest2ContentLambda.getPeqEnabledRaw(expanded), coroutineScope, false, composer2, 0xe000 & changedFlags << 12 | 0xe08, 0);
        // The same bits are shifted by 9 into mask 0x1c00, plus 6: changedFlags 2 gives 0x400 | 6
        // = 0x406.
        ComposeTest2Fragment.drawGraph(fragment2, false, visibility.k, false, composer2, changedFlags << 9 & 0x1c00 | 6, 4);
        composer2.f(693286680);
        // The button row and each band's top row both use the v.d.b arrangement; band rows pair it
        // with u0.a_2.a_3.k instead of u0.a_2.a_3.j.
        m1.b0_2 buttonRowPolicy = v.o1_2.a(v.d.b, u0.a_2.a_3.j, composer2);
        composer2.f(-1323940314);
        i2.b_2 buttonRowDensity = (i2.b_2) composer2.J(localDensity);
        i2.j_2 buttonRowLayoutDirection = (i2.j_2) composer2.J(localLayoutDirection);
        androidx.compose.ui.platform.e2_2 buttonRowViewConfiguration = (androidx.compose.ui.platform.e2_2) composer2.J(localViewConfiguration);
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> buttonRowContent = m1.q_2.a(modifier);
        if (!(composer2.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        composer2.A();
        if (composer2.q()) {
            composer2.o(nodeConstructor);
        } else {
            composer2.t();
        }
        i0.w1_2 buttonRowSkippable = b7.k_2.b(composer2, composer2, buttonRowPolicy, setMeasurePolicy, composer2, buttonRowDensity, setDensity, composer2, buttonRowLayoutDirection, setLayoutDirection, composer2, buttonRowViewConfiguration, setViewConfiguration, composer2);
        ((p0.b_2) (Object) buttonRowContent).Z(buttonRowSkippable, composer2, 0);
        composer2.f(2058660585);
        composer2.f(-678309503);
        NoOpAction addEqAction = NoOpAction.NO_OP;
        d1.c_2 addEqIcon = androidx.activity.o_2.y();
        String addEqLabel = fragment2.getString(com.evrarel.preciseq.R.string.add_eq);
        long buttonColor = ((d0.a1_2) composer2.J(localColors)).c();
        // Computed once for all five buttons: bits 1 to 3 move to bits 16 to 18, so changedFlags 2
        // gives 0x10000 | 6 = 0x10006.
        int buttonFlags = 0x70000 & changedFlags << 15 | 6;
        // All five calls share buttonFlags and the last argument 16, and each reads the color
        // again from localColors. They differ only in action object, icon and string resource.
        fragment2.IconTextButton(addEqAction, addEqIcon, addEqLabel, buttonColor, null, composer2, buttonFlags, 16);
        fragment2.IconTextButton(UndoAction.INSTANCE, e0.i_2.c(), fragment2.getString(com.evrarel.preciseq.R.string.undo), ((d0.a1_2) composer2.J(localColors)).c(), null, composer2, buttonFlags, 16);
        fragment2.IconTextButton(ResetAction.INSTANCE, androidx.compose.ui.platform.y_2.l(), fragment2.getString(com.evrarel.preciseq.R.string.reset), ((d0.a1_2) composer2.J(localColors)).c(), null, composer2, buttonFlags, 16);
        fragment2.IconTextButton(SaveAction.INSTANCE, e0.f_2.c(), fragment2.getString(com.evrarel.preciseq.R.string.save), ((d0.a1_2) composer2.J(localColors)).c(), null, composer2, buttonFlags, 16);
        fragment2.IconTextButton(LoadAction.instance, e0.a_2.u(), fragment2.getString(com.evrarel.preciseq.R.string.load), ((d0.a1_2) composer2.J(localColors)).c(), null, composer2, buttonFlags, 16);
        composer2.F();
        composer2.F();
        composer2.G();
        composer2.F();
        composer2.F();

        // One row per EQ band: toggle, label, menu button and its frequency, gain and Q values
        PeqParameter.PeqEditor editor = getEditor(editorState);
        if (editor != null) {
            // bandCount is read once, so a count of zero or less emits no rows, and bands added
            // while the loop runs are not drawn in this pass.
            int bandCount = editor.getBandCount();
            int index = 0;
            while (index < bandCount) {
                // bandNumber serves as both the label number and the next index: index 0 shows as
                // band 1, and after the last band the index equals bandCount and the loop stops.
                int bandNumber = index + 1;
                PeqParameter parameter = editor.getBand(index);
                u0.b_2.b_3 verticalAlignment = u0.a_2.a_3.k;
                composer2.f(693286680);
                u0.h_2.a_2 rowModifier = u0.h_2.a_2.k;
                v.d arrangement = v.d.a;
                m1.b0_2 bandRowPolicy = v.o1_2.a(v.d.b, verticalAlignment, composer2);
                composer2.f(-1323940314);
                // Each band row re-reads density, layout direction and view configuration from
                // composer2 and repeats the o1.f_2.g check rather than reusing the values read
                // above.
                i0.l2_2 bandLocalDensity = androidx.compose.ui.platform.t0_2.e_4;
                i2.b_2 bandDensity = (i2.b_2) composer2.J(bandLocalDensity);
                i0.l2_2 bandLocalLayoutDirection = androidx.compose.ui.platform.t0_2.k_3;
                i2.j_2 bandLayoutDirection = (i2.j_2) composer2.J(bandLocalLayoutDirection);
                i0.l2_2 bandLocalViewConfiguration = androidx.compose.ui.platform.t0_2.o_3;
                androidx.compose.ui.platform.e2_2 bandViewConfiguration = (androidx.compose.ui.platform.e2_2) composer2.J(bandLocalViewConfiguration);
                Objects.requireNonNull(o1.f_2.g);
                w_2$a bandNodeConstructor = o1.f_2.a_2.b_4;
                yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> bandRowContent = m1.q_2.a(rowModifier);
                if (!(composer2.K() instanceof i0.d)) {
                    e0.a_2.y();
                    throw null;
                }
                composer2.A();
                if (composer2.q()) {
                    composer2.o(bandNodeConstructor);
                } else {
                    composer2.t();
                }
                composer2.H();
                f_2$a_2$c bandSetMeasurePolicy = o1.f_2.a_2.e_4;
                b1.c_2.Z(composer2, bandRowPolicy, bandSetMeasurePolicy);
                f_2$a_2$a bandSetDensity = o1.f_2.a_2.d_4;
                b1.c_2.Z(composer2, bandDensity, bandSetDensity);
                f_2$a_2$b bandSetLayoutDirection = o1.f_2.a_2.f;
                b1.c_2.Z(composer2, bandLayoutDirection, bandSetLayoutDirection);
                f_2$a_2$e bandSetViewConfiguration = o1.f_2.a_2.g;
                i0.w1_2 bandRowSkippable = androidx.activity.l_2.b(composer2, bandViewConfiguration, bandSetViewConfiguration, composer2);
                ((p0.b_2) (Object) bandRowContent).Z(bandRowSkippable, composer2, 0);
                composer2.f(2058660585);
                composer2.f(-678309503);
                v.r1_2 rowScope = v.r1_2.a;
                // The toggle shows parameter.isOn(). Its callback is a new PeqUpdateLambda holding
                // coroutineScope, the shared editor and this band's parameter, and it is built
                // again on every O0 call.
                d0.g6_2.a(parameter.isOn(), new PeqUpdateLambda(coroutineScope, editor, parameter), null, false, null, null, composer2, 0, 60);
                // R.string.band is formatted with bandNumber, so the band at index 2 is labelled
                // with 3.
                String bandLabel = fragment2.getString(com.evrarel.preciseq.R.string.band, Integer.valueOf(bandNumber));
                d0.k7_2.b(bandLabel, v.q1_2.a(rowScope, rowModifier, 1.0F, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 0, 0, 65532);
                BandMenuAction bandMenuAction = BandMenuAction.INSTANCE;
                ComposableSingletons$ComposeFragmentKt singletons = ComposableSingletons$ComposeFragmentKt.INSTANCE;
                // Every band gets the same BandMenuAction.INSTANCE and bandButtonContent, so
                // nothing passed here tells the bands apart.
                d0.b3_2.a(bandMenuAction, null, false, null, (yg.p_2) ComposableSingletons$ComposeFragmentKt.bandButtonContent, composer2, 24582, 14);
                androidx.activity.m_2.c(composer2);
                v.d.e_2 spaceBetween = v.d.g;
                composer2.f(693286680);
                m1.b0_2 valuesRowPolicy = v.o1_2.a(spaceBetween, u0.a_2.a_3.j, composer2);
                composer2.f(-1323940314);
                i2.b_2 valuesRowDensity = (i2.b_2) composer2.J(bandLocalDensity);
                i2.j_2 valuesRowLayoutDirection = (i2.j_2) composer2.J(bandLocalLayoutDirection);
                androidx.compose.ui.platform.e2_2 valuesRowViewConfiguration = (androidx.compose.ui.platform.e2_2) composer2.J(bandLocalViewConfiguration);
                yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> valuesRowContent = m1.q_2.a(rowModifier);
                if (!(composer2.K() instanceof i0.d)) {
                    e0.a_2.y();
                    throw null;
                }
                composer2.A();
                if (composer2.q()) {
                    composer2.o(bandNodeConstructor);
                } else {
                    composer2.t();
                }
                i0.w1_2 valuesRowSkippable = b7.k_2.b(composer2, composer2, valuesRowPolicy, bandSetMeasurePolicy, composer2, valuesRowDensity, bandSetDensity, composer2, valuesRowLayoutDirection, bandSetLayoutDirection, composer2, valuesRowViewConfiguration, bandSetViewConfiguration, composer2);
                ((p0.b_2) (Object) valuesRowContent).Z(valuesRowSkippable, composer2, 0);
                // a1.k_2.c receives three keys. Other blocks pass 2058660585 and -678309503 to f
                // after their content, and -483455358 opens each value column; the gain and q
                // columns call f with that key themselves.
                a1.k_2.c(composer2, 2058660585, -678309503, -483455358);
                d$k valueArrangement = v.d.d_4;
                u0.b_2.a_2 valueAlignment = u0.a_2.a_3.m;
                // The frequency, gain and q columns share valueArrangement and valueAlignment, so
                // one change applies to all three.
                m1.b0_2 frequencyColumnPolicy = v.q_2.a(valueArrangement, valueAlignment, composer2);
                composer2.f(-1323940314);
                i2.b_2 frequencyDensity = (i2.b_2) composer2.J(bandLocalDensity);
                i2.j_2 frequencyLayoutDirection = (i2.j_2) composer2.J(bandLocalLayoutDirection);
                androidx.compose.ui.platform.e2_2 frequencyViewConfiguration = (androidx.compose.ui.platform.e2_2) composer2.J(bandLocalViewConfiguration);
                yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> frequencyContent = m1.q_2.a(rowModifier);
                if (!(composer2.K() instanceof i0.d)) {
                    e0.a_2.y();
                    throw null;
                }
                composer2.A();
                if (composer2.q()) {
                    composer2.o(bandNodeConstructor);
                } else {
                    composer2.t();
                }
                i0.w1_2 frequencySkippable = b7.k_2.b(composer2, composer2, frequencyColumnPolicy, bandSetMeasurePolicy, composer2, frequencyDensity, bandSetDensity, composer2, frequencyLayoutDirection, bandSetLayoutDirection, composer2, frequencyViewConfiguration, bandSetViewConfiguration, composer2);
                ((p0.b_2) (Object) frequencyContent).Z(frequencySkippable, composer2, 0);
                composer2.f(2058660585);
                composer2.f(-1163856341);
                d0.k7_2.b(fragment2.getString(com.evrarel.preciseq.R.string.frequency), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 0, 0, 65534);
                // The %.0f pattern rounds half up to a whole number, so 1234.6 shows as 1235.
                // String.format uses the default locale, and Arrays.copyOf only copies the
                // one-element argument array.
                d0.k7_2.b(String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(parameter.getFrequency())}, 1)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 0, 0, 65534);
                composer2.F();
                composer2.F();
                composer2.G();
                composer2.F();
                composer2.F();
                composer2.f(-483455358);
                m1.b0_2 gainColumnPolicy = v.q_2.a(valueArrangement, valueAlignment, composer2);
                composer2.f(-1323940314);
                i2.b_2 gainDensity = (i2.b_2) composer2.J(bandLocalDensity);
                i2.j_2 gainLayoutDirection = (i2.j_2) composer2.J(bandLocalLayoutDirection);
                androidx.compose.ui.platform.e2_2 gainViewConfiguration = (androidx.compose.ui.platform.e2_2) composer2.J(bandLocalViewConfiguration);
                yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> gainContent = m1.q_2.a(rowModifier);
                if (!(composer2.K() instanceof i0.d)) {
                    e0.a_2.y();
                    throw null;
                }
                composer2.A();
                if (composer2.q()) {
                    composer2.o(bandNodeConstructor);
                } else {
                    composer2.t();
                }
                i0.w1_2 gainSkippable = b7.k_2.b(composer2, composer2, gainColumnPolicy, bandSetMeasurePolicy, composer2, gainDensity, bandSetDensity, composer2, gainLayoutDirection, bandSetLayoutDirection, composer2, gainViewConfiguration, bandSetViewConfiguration, composer2);
                ((p0.b_2) (Object) gainContent).Z(gainSkippable, composer2, 0);
                composer2.f(2058660585);
                composer2.f(-1163856341);
                d0.k7_2.b(fragment2.getString(com.evrarel.preciseq.R.string.gain), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 0, 0, 65534);
                // The %.1f pattern keeps one decimal: a gain of -3.0 shows as -3.0 and 6.04 as
                // 6.0, with the locale's decimal separator.
                d0.k7_2.b(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(parameter.getGain())}, 1)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 0, 0, 65534);
                composer2.F();
                composer2.F();
                composer2.G();
                composer2.F();
                composer2.F();
                composer2.f(-483455358);
                m1.b0_2 qColumnPolicy = v.q_2.a(valueArrangement, valueAlignment, composer2);
                composer2.f(-1323940314);
                i2.b_2 qDensity = (i2.b_2) composer2.J(bandLocalDensity);
                i2.j_2 qLayoutDirection = (i2.j_2) composer2.J(bandLocalLayoutDirection);
                androidx.compose.ui.platform.e2_2 qViewConfiguration = (androidx.compose.ui.platform.e2_2) composer2.J(bandLocalViewConfiguration);
                yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> qContent = m1.q_2.a(rowModifier);
                if (!(composer2.K() instanceof i0.d)) {
                    e0.a_2.y();
                    throw null;
                }
                composer2.A();
                if (composer2.q()) {
                    composer2.o(bandNodeConstructor);
                } else {
                    composer2.t();
                }
                i0.w1_2 qSkippable = b7.k_2.b(composer2, composer2, qColumnPolicy, bandSetMeasurePolicy, composer2, qDensity, bandSetDensity, composer2, qLayoutDirection, bandSetLayoutDirection, composer2, qViewConfiguration, bandSetViewConfiguration, composer2);
                ((p0.b_2) (Object) qContent).Z(qSkippable, composer2, 0);
                composer2.f(2058660585);
                composer2.f(-1163856341);
                d0.k7_2.b(fragment2.getString(com.evrarel.preciseq.R.string.q), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 0, 0, 65534);
                // Q uses the same one-decimal pattern as gain, so 0.71 shows as 0.7, and values
                // closer together than 0.05 may print alike.
                d0.k7_2.b(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(parameter.getQ())}, 1)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 0, 0, 65534);
                composer2.F();
                composer2.F();
                composer2.G();
                composer2.F();
                composer2.F();
                // This second run follows the q column's own run and belongs to the values row
                // opened before the frequency column.
                composer2.F();
                composer2.F();
                composer2.G();
                composer2.F();
                composer2.F();
                index = bandNumber;
            }
        }
        // Each five-call run F, F, G, F, F follows one block opened with composer2.f. These three
        // belong to the card column, box and outer column, in that order, matching the run after
        // the button row.
        composer2.F();
        composer2.F();
        composer2.G();
        composer2.F();
        composer2.F();
        composer2.F();
        composer2.F();
        composer2.G();
        composer2.F();
        composer2.F();
        composer2.F();
        composer2.F();
        composer2.G();
        composer2.F();
        composer2.F();
        return og.m_2.a;
    }

    /**
     * Reads the state's current value on each call, which may be null; O0 calls it once per pass
     * and skips every band row when it is null.
     */
    public static final PeqParameter.PeqEditor getEditor(i0.k2_2<PeqParameter.PeqEditor> editor$delegate) {
        return editor$delegate.getValue();
    }
}
