/*
 * Renders the inside of a card for one PeqParameter. Z first lays out a header through g0.w0_2.a
 * from three blocks built from the fields. It then lays out a filter-type selector whose dropdown
 * lists the peq_filter_type strings, followed by one label/value column each for frequency, gain,
 * Q, ripple and order. Frequency is always laid out, while the other four columns depend on
 * getType(). Each value has a boolean state, built when its slot is empty, that is shared by the
 * action attached to its column and the dismiss action handed to its edit dialog.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

import i0.h_2$a_2$a;

import java.util.Arrays;
import java.util.Objects;

import o1.f_2$a_2$a;
import o1.f_2$a_2$b;
import o1.f_2$a_2$c;
import o1.f_2$a_2$e;
import o1.w_2$a;

import v.d$k;

/**
 * All six values Z reads are final fields set once in the constructor, so a different parameter,
 * position or scope needs a new instance.
 */
public final class PeqParameterCardContent extends zg.i_2 implements yg.q_2 {
    /**
     * Supplies the filter-type string array and every label string, and is handed to the header
     * label block and to each dialog block.
     */
    public final NewMainActivity activity;
    /**
     * Only reaches BandLabelContent in the header.
     */
    public final int position;
    /**
     * getType() picks which value columns appear and seeds the selected filter index; the value
     * getters feed both the shown text and each dialog's initial text.
     */
    public final PeqParameter parameter;
    /**
     * Passed to the header switch and launch blocks, the dropdown items and the first block of
     * every edit dialog.
     */
    public final ih.y_2 scope;
    /**
     * Only reaches ParameterSwitchLambda in the header.
     */
    public final PeqParameter.PeqEditor filterType;
    /**
     * Passed to ParameterLaunchContent, to the dropdown items (cast to i0.State) and to the first
     * block of every edit dialog.
     */
    public final i0.k2_2<PeqParameter.PeqEditor> parameterState;

    /**
     * Stores the references as given with no null checks; nothing is read from them until Z runs.
     */
    public PeqParameterCardContent(NewMainActivity activity, int position, PeqParameter parameter, ih.y_2 scope, PeqParameter.PeqEditor filterType, i0.k2_2<PeqParameter.PeqEditor> parameterState) {
        super(3);
        this.activity = activity;
        this.position = position;
        this.parameter = parameter;
        this.scope = scope;
        this.filterType = filterType;
        this.parameterState = parameterState;
    }

    /**
     * The three arguments arrive as Object and are cast, so a wrong type raises ClassCastException
     * and a null flags raises NullPointerException at intValue(). og.m_2.a is returned on both the
     * early exit and the normal end.
     */
    @Override
    public final Object Z(Object card, Object composer, Object flags) {
        v.s_2 cardScope = (v.s_2) card;
        i0.h_2 c2 = (i0.h_2) composer;
        int flags1 = ((Number) flags).intValue();
        o7.g_2.k(cardScope, "$this$OutlinedCard");
        // Java binds & before ^, so this reads (flags1 & 0x51) ^ 0x10 and is zero only when, of
        // bits 0x01, 0x10 and 0x40, just 0x10 is set. For flags1 = 0x12: 0x12 & 0x51 = 0x10, and
        // 0x10 ^ 0x10 = 0. If c2.B() is also true, c2.e() runs and nothing below is laid out. For
        // 0x11 the result is 0x01, so layout goes ahead.
        if ((flags1 & 0x51 ^ 0x10) == 0 && c2.B()) {
            c2.e();
            return og.m_2.a;
        }
        // m is the base that every size and click modifier below is built from.
        u0.h_2.a_2 m = u0.h_2.a_2.k;
        u0.h_2 fillMax = v.v1_2.i(m, 1.0F);
        g0.v0_2 cardDefaults = g0.v0_2.a;
        z0.r_2.a_2 cardColors = z0.r_2.b;
        g0.u0_2 cardColors1 = g0.v0_2.a(z0.r_2.n, 0L, c2, 510);
        // Header: BandLabelContent gets activity and position; ParameterSwitchLambda gets
        // parameter, scope and filterType; ParameterLaunchContent gets scope, parameter and
        // parameterState. Each block goes through androidx.activity.o_2.r with its own fixed key.
        g0.w0_2.a((yg.p_2) androidx.activity.o_2.r(c2, -819962756, new BandLabelContent(this.activity, position)), fillMax, null, null, (yg.p_2) androidx.activity.o_2.r(c2, -819965564, new ParameterSwitchLambda(this.parameter, this.scope, filterType)), (yg.p_2) androidx.activity.o_2.r(c2, -819962963, new ParameterLaunchContent(this.scope, this.parameter, this.parameterState)), cardColors1, 0.0F, 0.0F, c2, 221238, 396);
        v.d primaryContainerColor = v.d.a;
        v.d.e_2 primaryMainColor = v.d.g;
        u0.h_2 parentWidth = v.v1_2.i(m, 1.0F);
        // Every lambda below captures these locals, which point at the same objects as the fields.
        NewMainActivity context = this.activity;
        PeqParameter currentParameter = this.parameter;
        ih.y_2 scopeO = this.scope;
        i0.k2_2<PeqParameter.PeqEditor> currentState = this.parameterState;
        // Row holding the filter type selector
        c2.f(693286680);
        m1.b0_2 alignStart = v.o1_2.a(primaryMainColor, u0.a_2.a_3.j, c2);
        c2.f(-1323940314);
        // The same three keys are looked up again for the box and the column, and each result
        // feeds the node being built at that point.
        i0.l2_2 densityLocal = androidx.compose.ui.platform.t0_2.e_4;
        i2.b_2 value = (i2.b_2) c2.J(densityLocal);
        i0.l2_2 state = androidx.compose.ui.platform.t0_2.k_3;
        i2.j_2 layoutDirection = (i2.j_2) c2.J(state);
        i0.l2_2 state1 = androidx.compose.ui.platform.t0_2.o_3;
        androidx.compose.ui.platform.e2_2 context1 = (androidx.compose.ui.platform.e2_2) c2.J(state1);
        o1.f_2.a_2 nodeCompanion = o1.f_2.g;
        // Throws NullPointerException if o1.f_2.g is null, before any node work starts.
        Objects.requireNonNull(nodeCompanion);
        // Reused for the row, box and column; the later value columns take nodeCompanion.a()
        // instead.
        w_2$a nodeFactory = o1.f_2.a_2.b_4;
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> rowContent = m1.q_2.a(parentWidth);
        // If c2.K() is not an i0.d, e0.a_2.y() runs and then throw null raises
        // NullPointerException, so the node code below is never reached on that path. Each later
        // node repeats this guard.
        if (!(c2.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        c2.A();
        // The factory is only handed to c2.o when c2.q() is true; otherwise c2.t() is called. The
        // same branch appears for every node below.
        if (c2.q()) {
            c2.o(nodeFactory);
        } else {
            c2.t();
        }
        c2.H();
        f_2$a_2$c setMeasurePolicy = o1.f_2.a_2.e_4;
        // Each value is paired with the setter object of its own kind: policy with e_4, density
        // with d_4, direction with f, configuration with g. The box and column reuse these four
        // setters.
        b1.c_2.Z(c2, alignStart, setMeasurePolicy);
        f_2$a_2$a setDensity = o1.f_2.a_2.d_4;
        b1.c_2.Z(c2, value, setDensity);
        f_2$a_2$b setLayoutDirection = o1.f_2.a_2.f;
        b1.c_2.Z(c2, layoutDirection, setLayoutDirection);
        f_2$a_2$e setViewConfiguration = o1.f_2.a_2.g;
        i0.w1_2 rowUpdater = androidx.activity.l_2.b(c2, context1, setViewConfiguration, c2);
        Integer rowChanged = 0;
        ((p0.b_2) (Object) rowContent).Z(rowUpdater, c2, rowChanged);
        c2.f(2058660585);
        c2.f(-678309503);
        // Each c2.f(-492369756) here is closed by the c2.F() just after its slot check, so the
        // pair runs whether or not a new state is built.
        c2.f(-492369756);
        // A Boolean state starting at FALSE is built with va.a_2.y and passed to c2.z only when
        // the slot equals the empty marker; otherwise the object returned by c2.g() is cast and
        // used. A slot holding another type fails the cast to i0.u0_2.
        Object typeExpandedState = c2.g();
        // Every slot check below compares against this marker by identity (==), not by equals.
        h_2$a_2$a empty = i0.h_2.a_2.b;
        if (typeExpandedState == empty) {
            typeExpandedState = va.a_2.y(Boolean.FALSE);
            c2.z(typeExpandedState);
        }
        c2.F();
        i0.u0_2 typeExpanded = (i0.u0_2) typeExpandedState;
        c2.f(-492369756);
        Object selectedIndexState = c2.g();
        if (selectedIndexState == empty) {
            // getType() is read only when the slot is empty. When the slot already holds a state,
            // a newer type does not reach it here; apart from the text lookup, selectedIndex goes
            // only to ParameterDropdownItems.
            selectedIndexState = va.a_2.y(currentParameter.getType());
            c2.z(selectedIndexState);
        }
        c2.F();
        i0.u0_2 selectedIndex = (i0.u0_2) selectedIndexState;
        String[] items = context.getResources().getStringArray(R.array.peq_filter_type);
        o7.g_2.j(items, "resources.getStringArray(R.array.peq_filter_type)");
        // The result becomes the modifier of the box that holds the selector column.
        u0.h_2 rowFillMax = v.v1_2.u(m, null, 3);
        c2.f(733328855);
        m1.b0_2 alignCenterVertically = v.i_2.d(u0.a_2.a_3.b, false, c2);
        c2.f(-1323940314);
        i2.b_2 value2 = (i2.b_2) c2.J(densityLocal);
        i2.j_2 layoutDirection2 = (i2.j_2) c2.J(state);
        androidx.compose.ui.platform.e2_2 context2 = (androidx.compose.ui.platform.e2_2) c2.J(state1);
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> boxContent = m1.q_2.a(rowFillMax);
        if (!(c2.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        c2.A();
        if (c2.q()) {
            c2.o(nodeFactory);
        } else {
            c2.t();
        }
        // b7.k_2.b receives the same four value/setter pairs that the row and column pass to
        // b1.c_2.Z one by one.
        i0.w1_2 boxUpdater = b7.k_2.b(c2, c2, alignCenterVertically, setMeasurePolicy, c2, value2, setDensity, c2, layoutDirection2, setLayoutDirection, c2, context2, setViewConfiguration, c2);
        Integer boxChanged = 0;
        ((p0.b_2) (Object) boxContent).Z(boxUpdater, c2, boxChanged);
        c2.f(2058660585);
        c2.f(-2137368960);
        c2.f(1157296644);
        // A new SetFlagTrueAction is built when c2.L(typeExpanded) is true or the slot is empty;
        // otherwise the stored object is reused.
        boolean invalid = c2.L(typeExpanded);
        Object value3 = c2.g();
        if (invalid || value3 == empty) {
            value3 = new SetFlagTrueAction(typeExpanded);
            c2.z(value3);
        }
        c2.F();
        // The action goes into s.s_2.d, and the resulting modifier is applied to the label/value
        // column below, which ties the action to that column.
        u0.h_2 clickableModifier = s.s_2.d(m, false, (yg.a_2) value3, 7);
        c2.f(-483455358);
        // topArrangement and startAlignment are reused for every value column that follows.
        d$k topArrangement = v.d.d_4;
        u0.b_2.a_2 startAlignment = u0.a_2.a_3.m;
        m1.b0_2 listColumn = v.q_2.a(topArrangement, startAlignment, c2);
        c2.f(-1323940314);
        i2.b_2 value4 = (i2.b_2) c2.J(densityLocal);
        i2.j_2 layoutDirection3 = (i2.j_2) c2.J(state);
        androidx.compose.ui.platform.e2_2 context2a = (androidx.compose.ui.platform.e2_2) c2.J(state1);
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> columnContent = m1.q_2.a(clickableModifier);
        if (!(c2.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        c2.A();
        if (c2.q()) {
            c2.o(nodeFactory);
        } else {
            c2.t();
        }
        c2.H();
        b1.c_2.Z(c2, listColumn, setMeasurePolicy);
        b1.c_2.Z(c2, value4, setDensity);
        b1.c_2.Z(c2, layoutDirection3, setLayoutDirection);
        b1.c_2.Z(c2, context2a, setViewConfiguration);
        c2.i();
        i0.w1_2 columnUpdater = i0.w1_2.a(c2);
        Integer columnChanged = 0;
        ((p0.b_2) (Object) columnContent).Z(columnUpdater, c2, columnChanged);
        c2.f(2058660585);
        c2.f(-1163856341);
        // Both texts take their style from e0.b_2.a(c2).g(), as do all the labels and values
        // below.
        String filterLabel = context.getString(R.string.filter);
        o7.g_2.j(filterLabel, "getString(R.string.filter)");
        g0.e3_2.b(filterLabel, null, e0.b_2.a(c2).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, c2, 0, 0, 65530);
        // The index comes straight from selectedIndex, so it must lie between 0 and items.length -
        // 1. If the array held 5 entries, a type of 5 would throw ArrayIndexOutOfBoundsException
        // here.
        String selectedFilter = items[getSelectedIndex(selectedIndex)];
        o7.g_2.j(selectedFilter, "items[selectedIndex]");
        g0.e3_2.b(selectedFilter, null, e0.b_2.a(c2).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, c2, 0, 0, 65530);
        // These four c2.F() calls and one c2.G() close the column, matching its four c2.f calls
        // starting at c2.f(-483455358).
        c2.F();
        c2.F();
        c2.G();
        c2.F();
        c2.F();
        // Filter type dropdown menu
        boolean expanded1 = isTypeExpanded(typeExpanded);
        c2.f(1157296644);
        boolean expanded2 = c2.L(typeExpanded);
        Object dismissAction = c2.g();
        // The dismiss action is rebuilt when c2.L(typeExpanded) is true or the slot is empty;
        // otherwise the stored object is reused.
        if (expanded2 || dismissAction == empty) {
            dismissAction = new SetFlagFalseAction(typeExpanded);
            c2.z(dismissAction);
        }
        c2.F();
        yg.a_2 onDismiss = (yg.a_2) dismissAction;
        // The casts to i0.MutableState and i0.State raise ClassCastException if the runtime
        // objects are not of those types.
        ParameterDropdownItems dropdownItems = new ParameterDropdownItems(items, scopeO, (i0.MutableState<Integer>) selectedIndex, (i0.MutableState<Boolean>) typeExpanded, currentParameter, (i0.State<PeqParameter.PeqEditor>) currentState);
        g0.m_2.a(expanded1, onDismiss, null, 0L, null, (yg.q_2) androidx.activity.o_2.r(c2, -819976118, dropdownItems), c2, 196608, 28);
        // These four c2.F() calls and one c2.G() close the box, matching its four c2.f calls
        // starting at c2.f(733328855).
        c2.F();
        c2.F();
        c2.G();
        c2.F();
        c2.F();
        // Frequency: edit dialog and clickable value
        c2.f(-492369756);
        // Frequency has its own flag; the gain, Q, ripple and order columns below each repeat this
        // same pattern with a separate state.
        Object frequencyExpandedState = c2.g();
        if (frequencyExpandedState == empty) {
            frequencyExpandedState = va.a_2.y(Boolean.FALSE);
            c2.z(frequencyExpandedState);
        }
        c2.F();
        i0.u0_2 frequencyExpanded = (i0.u0_2) frequencyExpandedState;
        // This c2.f sits outside the if, and its c2.F() comes after the closing brace, so the pair
        // runs whether or not the dialog is shown.
        c2.f(188022336);
        if (isFrequencyExpanded(frequencyExpanded)) {
            c2.f(-492369756);
            Object frequencyValState = c2.g();
            if (frequencyValState == empty) {
                // The text is seeded with String.valueOf, so 1000.0f becomes "1000.0" in the
                // dialog while the column shows "1000". It is seeded only when the slot is empty.
                frequencyValState = va.a_2.y(String.valueOf(currentParameter.getFrequency()));
                c2.z(frequencyValState);
            }
            c2.F();
            i0.u0_2 frequencyVal = (i0.u0_2) frequencyValState;
            c2.f(1157296644);
            boolean invalid2 = c2.L(frequencyExpanded);
            Object value5 = c2.g();
            if (invalid2 || value5 == empty) {
                value5 = new ClearFlagAction5(frequencyExpanded);
                c2.z(value5);
            }
            c2.F();
            // Of the four blocks, only EditorPanelLambda gets scopeO, the parameter, currentState
            // and the text state; ToggleSwitchRow also gets frequencyExpanded, and
            // MainTextFieldContent gets frequencyVal.
            g0.l_2.a((yg.a_2) value5, (yg.p_2) androidx.activity.o_2.r(c2, -819972038, new EditorPanelLambda(scopeO, currentParameter, context, currentState, frequencyVal, frequencyExpanded)), null, (yg.p_2) androidx.activity.o_2.r(c2, -819986190, new ToggleSwitchRow(frequencyExpanded, context)), null, (yg.p_2) androidx.activity.o_2.r(c2, -819970278, new EnterNewFrequencyLabel(context)), (yg.p_2) androidx.activity.o_2.r(c2, -819971044, new MainTextFieldContent(frequencyVal, context)), null, 0L, 0L, 0L, 0L, 0.0F, null, c2, 1772592, 0, 16276);
        }
        c2.F();
        c2.f(1157296644);
        boolean expanded3 = c2.L(frequencyExpanded);
        Object openFrequencyAction = c2.g();
        if (expanded3 || openFrequencyAction == empty) {
            // The raw cast to i0.MutableState fails with ClassCastException if the state object is
            // not of that type.
            openFrequencyAction = new SetFlagVisibleAction((i0.MutableState) frequencyExpanded);
            c2.z(openFrequencyAction);
        }
        c2.F();
        u0.h_2 viewModifier = s.s_2.d(m, false, (kotlin.jvm.functions.Function0) openFrequencyAction, 7);
        c2.f(-483455358);
        m1.b0_2 frequencyPolicy = v.q_2.a(topArrangement, startAlignment, c2);
        c2.f(-1323940314);
        // This column and the ones after it read their locals through t0_2.c(), d() and e() and
        // nodeCompanion's getters, not through the fields fetched for the row.
        i2.b_2 frequencyDensity = (i2.b_2) c2.J(androidx.compose.ui.platform.t0_2.c());
        i2.j_2 frequencyLayoutDirection = (i2.j_2) c2.J(androidx.compose.ui.platform.t0_2.d());
        androidx.compose.ui.platform.e2_2 frequencyViewConfiguration = (androidx.compose.ui.platform.e2_2) c2.J(androidx.compose.ui.platform.t0_2.e());
        yg.a_2<o1.f_2> frequencyNodeFactory = nodeCompanion.a();
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> frequencyContent = m1.q_2.a(viewModifier);
        if (!(c2.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        c2.A();
        if (c2.q()) {
            c2.o(frequencyNodeFactory);
        } else {
            c2.t();
        }
        c2.H();
        // b1.c_2.y(c2) and, after c2.i(), i0.w1_2.b(c2) appear only in the value columns, not in
        // the row, box or selector column.
        b1.c_2.y(c2);
        b1.c_2.Z(c2, frequencyPolicy, nodeCompanion.d());
        b1.c_2.Z(c2, frequencyDensity, nodeCompanion.b());
        b1.c_2.Z(c2, frequencyLayoutDirection, nodeCompanion.c());
        b1.c_2.Z(c2, frequencyViewConfiguration, nodeCompanion.e());
        c2.i();
        i0.w1_2.b(c2);
        i0.w1_2 frequencyUpdater = i0.w1_2.a(c2);
        Integer frequencyChanged = 0;
        ((p0.b_2) (Object) frequencyContent).Z(frequencyUpdater, c2, frequencyChanged);
        c2.f(2058660585);
        c2.f(-1163856341);
        String frequencyLabel = context.getString(R.string.frequency);
        o7.g_2.j(frequencyLabel, "getString(R.string.frequency)");
        g0.e3_2.b(frequencyLabel, null, e0.b_2.a(c2).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, c2, 0, 0, 65530);
        // "%.0f" rounds to a whole number, so 999.6f shows as "1000". String.format without a
        // Locale uses the default locale.
        String frequencyValue = String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(currentParameter.getFrequency())}, 1));
        o7.g_2.j(frequencyValue, "format(this, *args)");
        g0.e3_2.b(frequencyValue, null, e0.b_2.a(c2).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, c2, 0, 0, 65530);
        // These four c2.F() calls and one c2.G() match the four c2.f calls starting at
        // c2.f(-483455358) for this column.
        c2.F();
        c2.F();
        c2.G();
        c2.F();
        c2.F();
        // Gain: edit dialog, value shown only for types 0, 3 and 4
        c2.f(-492369756);
        Object gainExpandedState = c2.g();
        if (gainExpandedState == empty) {
            gainExpandedState = va.a_2.y(Boolean.FALSE);
            c2.z(gainExpandedState);
        }
        c2.F();
        i0.u0_2 gainExpanded = (i0.u0_2) gainExpandedState;
        // This pair stays outside the if, as it does for frequency.
        c2.f(188028774);
        if (isGainExpanded(gainExpanded)) {
            c2.f(-492369756);
            Object gainValState = c2.g();
            if (gainValState == empty) {
                // For example, -3.5f seeds "-3.5".
                gainValState = va.a_2.y(String.valueOf(currentParameter.getGain()));
                c2.z(gainValState);
            }
            c2.F();
            i0.u0_2 gainVal = (i0.u0_2) gainValState;
            c2.f(1157296644);
            boolean invalid3 = c2.L(gainExpanded);
            Object value7 = c2.g();
            if (invalid3 || value7 == empty) {
                // Passed as the dismiss argument of the dialog below.
                value7 = new ClearFlagAction3(gainExpanded);
                c2.z(value7);
            }
            c2.F();
            // The block layout matches the frequency dialog, using gain states and labels.
            g0.l_2.a((yg.a_2) value7, (yg.p_2) androidx.activity.o_2.r(c2, -819982001, new ParameterPanelLambda(scopeO, currentParameter, context, currentState, gainVal, gainExpanded)), null, (yg.p_2) androidx.activity.o_2.r(c2, -819979791, new ToggleSwitchContent(gainExpanded, context)), null, (yg.p_2) androidx.activity.o_2.r(c2, -819981275, new EnterNewGainLabel(context)), (yg.p_2) androidx.activity.o_2.r(c2, -819981014, new StringInputContent(gainVal, context)), null, 0L, 0L, 0L, 0L, 0.0F, null, c2, 1772592, 0, 16276);
        }
        c2.F();
        c2.f(188033708);
        // getType() is called up to three times here. Types 0, 3 and 4 show the gain column; any
        // other type hides it, although an already-true gainExpanded would still show the dialog
        // above.
        if (currentParameter.getType() == 0 || currentParameter.getType() == 4 || currentParameter.getType() == 3) {
            c2.f(1157296644);
            boolean expanded4 = c2.L(gainExpanded);
            Object openGainAction = c2.g();
            if (expanded4 || openGainAction == empty) {
                openGainAction = new SetFlagEnabledAction((i0.MutableState) gainExpanded);
                c2.z(openGainAction);
            }
            c2.F();
            u0.h_2 gainModifier = s.s_2.d(m, false, (kotlin.jvm.functions.Function0) openGainAction, 7);
            c2.f(-483455358);
            m1.b0_2 rowMeasurePolicy = v.q_2.a(topArrangement, startAlignment, c2);
            c2.f(-1323940314);
            i2.b_2 gainDensity = (i2.b_2) c2.J(androidx.compose.ui.platform.t0_2.c());
            i2.j_2 gainLayoutDirection = (i2.j_2) c2.J(androidx.compose.ui.platform.t0_2.d());
            androidx.compose.ui.platform.e2_2 gainViewConfiguration = (androidx.compose.ui.platform.e2_2) c2.J(androidx.compose.ui.platform.t0_2.e());
            yg.a_2<o1.f_2> gainNodeFactory = nodeCompanion.a();
            yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> gainContent = m1.q_2.a(gainModifier);
            if (!(c2.K() instanceof i0.d)) {
                e0.a_2.y();
                throw null;
            }
            c2.A();
            if (c2.q()) {
                c2.o(gainNodeFactory);
            } else {
                c2.t();
            }
            c2.H();
            b1.c_2.y(c2);
            b1.c_2.Z(c2, rowMeasurePolicy, nodeCompanion.d());
            b1.c_2.Z(c2, gainDensity, nodeCompanion.b());
            b1.c_2.Z(c2, gainLayoutDirection, nodeCompanion.c());
            b1.c_2.Z(c2, gainViewConfiguration, nodeCompanion.e());
            c2.i();
            i0.w1_2.b(c2);
            i0.w1_2 gainUpdater = i0.w1_2.a(c2);
            Integer gainChanged = 0;
            ((p0.b_2) (Object) gainContent).Z(gainUpdater, c2, gainChanged);
            c2.f(2058660585);
            c2.f(-1163856341);
            String gainLabel = context.getString(R.string.gain);
            o7.g_2.j(gainLabel, "getString(R.string.gain)");
            g0.e3_2.b(gainLabel, null, e0.b_2.a(c2).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, c2, 0, 0, 65530);
            // "%.1f" keeps one decimal, so 2.46f shows as "2.5" and 6f as "6.0".
            String gainValue = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(currentParameter.getGain())}, 1));
            o7.g_2.j(gainValue, "format(this, *args)");
            g0.e3_2.b(gainValue, null, e0.b_2.a(c2).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, c2, 0, 0, 65530);
            // Used here where the frequency column makes four c2.F() calls and a c2.G().
            androidx.activity.m_2.c(c2);
        }
        // Closes c2.f(188033708), whether or not the if ran.
        c2.F();
        // Q: edit dialog, value shown only for type 0
        c2.f(-492369756);
        Object qExpandedState = c2.g();
        if (qExpandedState == empty) {
            qExpandedState = va.a_2.y(Boolean.FALSE);
            c2.z(qExpandedState);
        }
        c2.F();
        i0.u0_2 qExpanded = (i0.u0_2) qExpandedState;
        c2.f(188035655);
        if (isQExpanded(qExpanded)) {
            c2.f(-492369756);
            Object qValState = c2.g();
            if (qValState == empty) {
                // For example, 0.707f seeds "0.707", while the column shows "0.7".
                qValState = va.a_2.y(String.valueOf(currentParameter.getQ()));
                c2.z(qValState);
            }
            c2.F();
            i0.u0_2 qVal = (i0.u0_2) qValState;
            c2.f(1157296644);
            boolean invalid5 = c2.L(qExpanded);
            Object value9 = c2.g();
            if (invalid5 || value9 == empty) {
                value9 = new ResetFlagAction2(qExpanded);
                c2.z(value9);
            }
            c2.F();
            // PeqEnabledToggleContent and ValueTextFieldContent2 are also used by the order
            // dialog, there with orderExpanded and orderText.
            g0.l_2.a((yg.a_2) value9, (yg.p_2) androidx.activity.o_2.r(c2, -819923772, new ParameterEditorLambda(scopeO, currentParameter, context, currentState, qVal, qExpanded)), null, (yg.p_2) androidx.activity.o_2.r(c2, -819921780, new PeqEnabledToggleContent(qExpanded, context)), null, (yg.p_2) androidx.activity.o_2.r(c2, -819926092, new EnterNewQuestionTextLambda(context)), (yg.p_2) androidx.activity.o_2.r(c2, -819926850, new ValueTextFieldContent2(qVal, context)), null, 0L, 0L, 0L, 0L, 0.0F, null, c2, 1772592, 0, 16276);
        }
        c2.F();
        c2.f(188040492);
        // Only type 0 shows the Q column.
        if (currentParameter.getType() == 0) {
            c2.f(1157296644);
            boolean expanded5 = c2.L(qExpanded);
            Object openQAction = c2.g();
            if (expanded5 || openQAction == empty) {
                openQAction = new ShowDialogAction((i0.MutableState) qExpanded);
                c2.z(openQAction);
            }
            c2.F();
            u0.h_2 qModifier = s.s_2.d(m, false, (kotlin.jvm.functions.Function0) openQAction, 7);
            c2.f(-483455358);
            m1.b0_2 textColumn = v.q_2.a(topArrangement, startAlignment, c2);
            c2.f(-1323940314);
            i2.b_2 qDensity = (i2.b_2) c2.J(androidx.compose.ui.platform.t0_2.c());
            i2.j_2 qLayoutDirection = (i2.j_2) c2.J(androidx.compose.ui.platform.t0_2.d());
            androidx.compose.ui.platform.e2_2 qViewConfiguration = (androidx.compose.ui.platform.e2_2) c2.J(androidx.compose.ui.platform.t0_2.e());
            yg.a_2<o1.f_2> qNodeFactory = nodeCompanion.a();
            yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> qContent = m1.q_2.a(qModifier);
            if (!(c2.K() instanceof i0.d)) {
                e0.a_2.y();
                throw null;
            }
            c2.A();
            if (c2.q()) {
                c2.o(qNodeFactory);
            } else {
                c2.t();
            }
            c2.H();
            b1.c_2.y(c2);
            b1.c_2.Z(c2, textColumn, nodeCompanion.d());
            b1.c_2.Z(c2, qDensity, nodeCompanion.b());
            b1.c_2.Z(c2, qLayoutDirection, nodeCompanion.c());
            b1.c_2.Z(c2, qViewConfiguration, nodeCompanion.e());
            c2.i();
            i0.w1_2.b(c2);
            i0.w1_2 qUpdater = i0.w1_2.a(c2);
            Integer qChanged = 0;
            ((p0.b_2) (Object) qContent).Z(qUpdater, c2, qChanged);
            c2.f(2058660585);
            c2.f(-1163856341);
            String qLabel = context.getString(R.string.q);
            o7.g_2.j(qLabel, "getString(R.string.q)");
            g0.e3_2.b(qLabel, null, e0.b_2.a(c2).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, c2, 0, 0, 65530);
            // Formatted the same way as gain, for example 0.707f gives "0.7".
            String qValue = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(currentParameter.getQ())}, 1));
            o7.g_2.j(qValue, "format(this, *args)");
            g0.e3_2.b(qValue, null, e0.b_2.a(c2).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, c2, 0, 0, 65530);
            androidx.activity.m_2.c(c2);
        }
        c2.F();
        // Ripple: edit dialog, value shown only for types 1 and 2
        c2.f(-492369756);
        Object rippleExpandedState = c2.g();
        if (rippleExpandedState == empty) {
            rippleExpandedState = va.a_2.y(Boolean.FALSE);
            c2.z(rippleExpandedState);
        }
        c2.F();
        i0.u0_2 rippleExpanded = (i0.u0_2) rippleExpandedState;
        c2.f(188042153);
        // The ripple dialog follows the same flag, seed and dismiss steps as the gain dialog.
        if (isRippleExpanded(rippleExpanded)) {
            c2.f(-492369756);
            Object rippleValState = c2.g();
            if (rippleValState == empty) {
                rippleValState = va.a_2.y(String.valueOf(currentParameter.getRipple()));
                c2.z(rippleValState);
            }
            c2.F();
            i0.u0_2 rippleVal = (i0.u0_2) rippleValState;
            c2.f(1157296644);
            boolean invalid7 = c2.L(rippleExpanded);
            Object value11 = c2.g();
            if (invalid7 || value11 == empty) {
                // SetFlagAction is the object passed as this dialog's dismiss argument.
                value11 = new SetFlagAction(rippleExpanded);
                c2.z(value11);
            }
            c2.F();
            g0.l_2.a((yg.a_2) value11, (yg.p_2) androidx.activity.o_2.r(c2, -819934592, new EditorPanelLambda2(scopeO, currentParameter, context, currentState, rippleVal, rippleExpanded)), null, (yg.p_2) androidx.activity.o_2.r(c2, -819931810, new ToggleStateContent(rippleExpanded, context)), null, (yg.p_2) androidx.activity.o_2.r(c2, -819937158, new EnterNewRippleLabel(context)), (yg.p_2) androidx.activity.o_2.r(c2, -819936927, new RippleTextFieldContent(rippleVal, context)), null, 0L, 0L, 0L, 0L, 0.0F, null, c2, 1772592, 0, 16276);
        }
        c2.F();
        c2.f(188047103);
        // Types 1 and 2 show ripple; the order column below uses the same test, so the two appear
        // together.
        if (currentParameter.getType() == 1 || currentParameter.getType() == 2) {
            c2.f(1157296644);
            boolean expanded6 = c2.L(rippleExpanded);
            Object openRippleAction = c2.g();
            if (expanded6 || openRippleAction == empty) {
                // The ripple and order columns both use SetTrueAction, each with its own flag.
                openRippleAction = new SetTrueAction(rippleExpanded);
                c2.z(openRippleAction);
            }
            c2.F();
            // Cast to yg.a_2 here, whereas frequency, gain and Q cast their actions to Function0.
            u0.h_2 rippleModifier = s.s_2.d(m, false, (yg.a_2) openRippleAction, 7);
            c2.f(-483455358);
            m1.b0_2 content2Measurer = v.q_2.a(topArrangement, startAlignment, c2);
            c2.f(-1323940314);
            i2.b_2 rippleDensity = (i2.b_2) c2.J(androidx.compose.ui.platform.t0_2.c());
            i2.j_2 rippleLayoutDirection = (i2.j_2) c2.J(androidx.compose.ui.platform.t0_2.d());
            androidx.compose.ui.platform.e2_2 context3 = (androidx.compose.ui.platform.e2_2) c2.J(androidx.compose.ui.platform.t0_2.e());
            yg.a_2<o1.f_2> rippleNodeFactory = nodeCompanion.a();
            yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> rippleContent = m1.q_2.a(rippleModifier);
            if (!(c2.K() instanceof i0.d)) {
                e0.a_2.y();
                throw null;
            }
            c2.A();
            if (c2.q()) {
                c2.o(rippleNodeFactory);
            } else {
                c2.t();
            }
            c2.H();
            b1.c_2.y(c2);
            b1.c_2.Z(c2, content2Measurer, nodeCompanion.d());
            b1.c_2.Z(c2, rippleDensity, nodeCompanion.b());
            b1.c_2.Z(c2, rippleLayoutDirection, nodeCompanion.c());
            b1.c_2.Z(c2, context3, nodeCompanion.e());
            c2.i();
            i0.w1_2.b(c2);
            i0.w1_2 rippleUpdater = i0.w1_2.a(c2);
            Integer rippleChanged = 0;
            ((p0.b_2) (Object) rippleContent).Z(rippleUpdater, c2, rippleChanged);
            c2.f(2058660585);
            c2.f(-1163856341);
            String rippleLabel = context.getString(R.string.ripple);
            o7.g_2.j(rippleLabel, "getString(R.string.ripple)");
            g0.e3_2.b(rippleLabel, null, e0.b_2.a(c2).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, c2, 0, 0, 65530);
            // For example, 0.25f formats as "0.3" under the round-half-up rule of Formatter.
            String rippleValue = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(currentParameter.getRipple())}, 1));
            o7.g_2.j(rippleValue, "format(this, *args)");
            g0.e3_2.b(rippleValue, null, e0.b_2.a(c2).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, c2, 0, 0, 65530);
            androidx.activity.m_2.c(c2);
        }
        c2.F();
        // Order: edit dialog, value shown only for types 1 and 2
        c2.f(-492369756);
        Object orderExpandedState = c2.g();
        if (orderExpandedState == empty) {
            orderExpandedState = va.a_2.y(Boolean.FALSE);
            c2.z(orderExpandedState);
        }
        c2.F();
        i0.u0_2 orderExpanded = (i0.u0_2) orderExpandedState;
        c2.f(188048951);
        if (isOrderExpanded(orderExpanded)) {
            c2.f(-492369756);
            Object orderTextState = c2.g();
            if (orderTextState == empty) {
                // getOrder() is an int, so 4 seeds "4".
                orderTextState = va.a_2.y(String.valueOf(currentParameter.getOrder()));
                c2.z(orderTextState);
            }
            c2.F();
            i0.u0_2 orderText = (i0.u0_2) orderTextState;
            c2.f(1157296644);
            boolean invalid9 = c2.L(orderExpanded);
            Object value13 = c2.g();
            if (invalid9 || value13 == empty) {
                // Passed as the dismiss argument of the order dialog.
                value13 = new DismissClickAction(orderExpanded);
                c2.z(value13);
            }
            c2.F();
            // The first block, ParameterEditorContentLambda, is the only one of the four given
            // scopeO, the parameter and currentState.
            g0.l_2.a((yg.a_2) value13, (yg.p_2) androidx.activity.o_2.r(c2, -819945447, new ParameterEditorContentLambda(scopeO, currentParameter, context, currentState, orderText, orderExpanded)), null, (yg.p_2) androidx.activity.o_2.r(c2, -819943205, new PeqEnabledToggleContent(orderExpanded, context)), null, (yg.p_2) androidx.activity.o_2.r(c2, -819943439, new OrderLabelContent(context)), (yg.p_2) androidx.activity.o_2.r(c2, -819944201, new ValueTextFieldContent2(orderText, context)), null, 0L, 0L, 0L, 0L, 0.0F, null, c2, 1772592, 0, 16276);
        }
        c2.F();
        c2.f(1375881442);
        // Same type test as ripple.
        if (currentParameter.getType() == 1 || currentParameter.getType() == 2) {
            c2.f(1157296644);
            boolean expanded7 = c2.L(orderExpanded);
            Object openOrderAction = c2.g();
            if (expanded7 || openOrderAction == empty) {
                openOrderAction = new SetTrueAction(orderExpanded);
                c2.z(openOrderAction);
            }
            c2.F();
            u0.h_2 orderModifier = s.s_2.d(m, false, (yg.a_2) openOrderAction, 7);
            c2.f(-483455358);
            m1.b0_2 layoutOrderMeasurer = v.q_2.a(topArrangement, startAlignment, c2);
            c2.f(-1323940314);
            i2.b_2 orderDensity = (i2.b_2) c2.J(androidx.compose.ui.platform.t0_2.c());
            i2.j_2 orderLayoutDirection = (i2.j_2) c2.J(androidx.compose.ui.platform.t0_2.d());
            androidx.compose.ui.platform.e2_2 context4 = (androidx.compose.ui.platform.e2_2) c2.J(androidx.compose.ui.platform.t0_2.e());
            yg.a_2<o1.f_2> orderNodeFactory = nodeCompanion.a();
            yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> orderContent = m1.q_2.a(orderModifier);
            if (!(c2.K() instanceof i0.d)) {
                e0.a_2.y();
                throw null;
            }
            c2.A();
            if (c2.q()) {
                c2.o(orderNodeFactory);
            } else {
                c2.t();
            }
            c2.H();
            b1.c_2.y(c2);
            b1.c_2.Z(c2, layoutOrderMeasurer, nodeCompanion.d());
            b1.c_2.Z(c2, orderDensity, nodeCompanion.b());
            b1.c_2.Z(c2, orderLayoutDirection, nodeCompanion.c());
            b1.c_2.Z(c2, context4, nodeCompanion.e());
            c2.i();
            i0.w1_2.b(c2);
            i0.w1_2 target = i0.w1_2.a(c2);
            Integer orderChanged = 0;
            ((p0.b_2) (Object) orderContent).Z(target, c2, orderChanged);
            c2.f(2058660585);
            c2.f(-1163856341);
            String orderLabel = context.getString(R.string.order);
            o7.g_2.j(orderLabel, "getString(R.string.order)");
            g0.e3_2.b(orderLabel, null, e0.b_2.a(c2).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, c2, 0, 0, 65530);
            // "%d" prints the boxed int as is, for example 4 gives "4".
            String orderValue = String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(currentParameter.getOrder())}, 1));
            o7.g_2.j(orderValue, "format(this, *args)");
            g0.e3_2.b(orderValue, null, e0.b_2.a(c2).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, c2, 0, 0, 65530);
            androidx.activity.m_2.c(c2);
        }
        // Closes c2.f(1375881442); the four c2.F() calls and one c2.G() after it close the row
        // opened at the start of the selector.
        c2.F();
        c2.F();
        c2.F();
        c2.G();
        c2.F();
        c2.F();
        // Runs after the row is closed, with v.v1_2.k(m, 10), so it follows the row in the card.
        androidx.activity.o_2.f(v.v1_2.k(m, 10), c2, 6);
        return og.m_2.a;
    }

    /**
     * The Boolean is unboxed, so a null value raises NullPointerException. The other is...Expanded
     * readers work the same way on their own states.
     */
    public static final boolean isTypeExpanded(i0.u0_2<Boolean> expanded) {
        return expanded.getValue().booleanValue();
    }

    /**
     * Each setter here only calls setValue with the boolean autoboxed; they differ in name only.
     */
    public static final void setMenuExpanded(i0.u0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Same body as setMenuExpanded.
     */
    public static final void setPanelShown(i0.u0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Same body as setMenuExpanded.
     */
    public static final void setDialogShown(i0.u0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Same body as setMenuExpanded, for the type selector flag.
     */
    public static final void setTypeExpanded(i0.u0_2 expanded, boolean value) {
        expanded.setValue(value);
    }

    /**
     * Read before every frequency dialog pass to decide whether the dialog is emitted.
     */
    public static final boolean isFrequencyExpanded(i0.u0_2<Boolean> expanded) {
        return expanded.getValue().booleanValue();
    }

    /**
     * Same body as the other setters.
     */
    public static final void setFrequencyExpanded(i0.u0_2 expanded, boolean value) {
        expanded.setValue(value);
    }

    /**
     * Decides whether the gain dialog is emitted, independent of getType().
     */
    public static final boolean isGainExpanded(i0.u0_2<Boolean> expanded) {
        return expanded.getValue().booleanValue();
    }

    /**
     * Same body as the other setters.
     */
    public static final void setGainExpanded(i0.u0_2 expanded, boolean value) {
        expanded.setValue(value);
    }

    /**
     * Decides whether the Q dialog is emitted.
     */
    public static final boolean isQExpanded(i0.u0_2<Boolean> expanded) {
        return expanded.getValue().booleanValue();
    }

    /**
     * Same body as the other setters.
     */
    public static final void setQExpanded(i0.u0_2 expanded, boolean value) {
        expanded.setValue(value);
    }

    /**
     * Decides whether the ripple dialog is emitted.
     */
    public static final boolean isRippleExpanded(i0.u0_2<Boolean> expanded) {
        return expanded.getValue().booleanValue();
    }

    /**
     * Same body as the other setters.
     */
    public static final void setRippleExpanded(i0.u0_2 expanded, boolean value) {
        expanded.setValue(value);
    }

    /**
     * The value is cast to Number and truncated by intValue(), so a non-number raises
     * ClassCastException and null raises NullPointerException. The result indexes items directly.
     */
    public static final int getSelectedIndex(i0.u0_2<Integer> selectedIndex) {
        return ((Number) selectedIndex.getValue()).intValue();
    }

    /**
     * Decides whether the order dialog is emitted.
     */
    public static final boolean isOrderExpanded(i0.u0_2<Boolean> expanded) {
        return expanded.getValue().booleanValue();
    }

    /**
     * Same body as the other setters.
     */
    public static final void setOrderExpanded(i0.u0_2 expanded, boolean value) {
        expanded.setValue(value);
    }
}
