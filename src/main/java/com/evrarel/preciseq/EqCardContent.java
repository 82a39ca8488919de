/*
 * Composes the main equalizer card body from ten captured states. Z first draws a title bar and
 * the grid, then a column holding a toolbar row of five action buttons and a spaced list with one
 * clickable card per parameter of the current editor. After that column, a naming dialog is added
 * while showNameDialog is true and a load dialog while showConfirmDialog is true. The save and
 * load button actions and both dialog dismiss actions are taken from the composer unless
 * composer.L reports a change or the slot still holds the sentinel. The add, undo and reset
 * buttons and every card click receive eqState, while the list itself is read from parameterState.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

import i0.h_2$a_2$a;

import java.util.Objects;

import o1.f_2$a_2$a;
import o1.f_2$a_2$b;
import o1.f_2$a_2$c;
import o1.f_2$a_2$e;
import o1.w_2$a;

import o7.g_2;

import v.d$b;
import v.d$k;

/**
 * Holds only final references; every value shown is read from the captured states inside Z rather
 * than stored here.
 */
public final class EqCardContent extends zg.i_2 implements yg.q_2 {

    /**
     * Wrapper whose field k is passed to DrawGrid as its third argument on each pass.
     */
    public final zg.v_2<i0.u0_2<Boolean>> stateFlags;
    /**
     * Handed with isEnabledState, scope, activity and flagState to the settings content in the
     * title bar; not read directly here.
     */
    public final i0.k2_2<Boolean> isLoadingState;
    /**
     * Source of the editor whose parameters are listed; a null value means no cards are drawn.
     */
    public final i0.k2_2<PeqParameter.PeqEditor> parameterState;
    public final NewMainActivity activity;
    public final i0.u0_2<Boolean> showNameDialog;
    public final i0.u0_2<Boolean> showConfirmDialog;
    /**
     * Editor state handed to every toolbar action, card click and card content; the list is not
     * read from it.
     */
    public final i0.k2_2<PeqParameter.PeqEditor> eqState;
    public final ih.y_2 scope;
    public final i0.u0_2<Boolean> flagState;
    public final i0.k2_2<Boolean> isEnabledState;

    /**
     * Argument order differs from field order. The two mutable states after stateFlagsRef become
     * showNameDialog and showConfirmDialog, the third mutable state becomes flagState, and the
     * last two editor states become eqState and then parameterState.
     */
    public EqCardContent(NewMainActivity activity, zg.v_2<i0.u0_2<Boolean>> stateFlagsRef, i0.u0_2<Boolean> mutableState,
            i0.u0_2<Boolean> mutableState2, i0.k2_2<Boolean> state, ih.y_2 coroutineScope, i0.k2_2<Boolean> state2,
            i0.u0_2<Boolean> mutableState3, i0.k2_2<PeqParameter.PeqEditor> state3,
            i0.k2_2<PeqParameter.PeqEditor> state4) {
        super(3);
        this.activity = activity;
        this.stateFlags = stateFlagsRef;
        this.showNameDialog = mutableState;
        this.showConfirmDialog = mutableState2;
        this.isEnabledState = state;
        this.scope = coroutineScope;
        this.isLoadingState = state2;
        this.flagState = mutableState3;
        this.eqState = state3;
        this.parameterState = state4;
    }

    @Override
    public final Object Z(Object obj, Object obj2, Object obj3) {
        v.s_2 cardScope = (v.s_2) obj;
        i0.h_2 composer = (i0.h_2) obj2;
        int intValue = ((Number) obj3).intValue();
        g_2.k(cardScope, "$this$Card");
        // Same flag test as the other content callbacks: bits 0, 4 and 6 are kept, and only 16
        // among them, such as flag 16 or 18, reaches composer.B. Then nothing below runs,
        // including both dialogs.
        int i = intValue & 81;
        if ((i ^ 16) == 0 && composer.B()) {
            composer.e();
            return og.m_2.a;
        }
        p0.a_2 titleContent = androidx.activity.o_2.r(composer, -819968294, new ParametricEqualizerLabelContent(this.activity));
        ag.a_2 singletons = ag.a_2.a_5;
        // Top bar: the title label, a shared ag.a_2 content in the fifth slot, and the settings
        // content built from isEnabledState, scope, activity, isLoadingState and flagState.
        g0.w0_2.a((yg.p_2) titleContent, null, null, null, (yg.p_2) ag.a_2.l_3,
                (yg.p_2) androidx.activity.o_2.r(composer, -819968464, new SettingsContentLambda(this.isEnabledState, this.scope, this.activity, this.isLoadingState, this.flagState)), null,
                0.0F, 0.0F, composer, 221190, 462);
        // The grid is emitted before the column, so it precedes the toolbar in composition order.
        NewMainActivity.DrawGrid(this.activity, false, this.stateFlags.k, false, composer, 4102, 4);
        u0.h_2.a_2 companion = u0.h_2.a_2.k;
        i0.l2_2 localColors = g0.g0_2.a_5;
        // The column background uses colour y from the g0.f0_2 value read through localColors,
        // with shape z0.f0_2.a.
        u0.h_2 backgroundModifier = p6.b_2.h(companion, ((g0.f0_2) composer.J(localColors)).y(), z0.f0_2.a);
        NewMainActivity mainActivity = this.activity;
        i0.u0_2<Boolean> nameDialogVisible = this.showNameDialog;
        i0.u0_2<Boolean> loadDialogVisible = this.showConfirmDialog;
        ih.y_2 coroutineScope = this.scope;
        i0.k2_2<PeqParameter.PeqEditor> editorState = this.eqState;
        i0.k2_2<PeqParameter.PeqEditor> listEditorState = this.parameterState;

        // Column holding the toolbar row and the parameter list
        composer.f(-483455358);
        v.d arrangement = v.d.a;
        d$k top = v.d.d_4;
        u0.b_2.a_2 start = u0.a_2.a_3.m;
        m1.b0_2 columnPolicy = v.q_2.a(top, start, composer);
        composer.f(-1323940314);
        i0.l2_2 localDensity = androidx.compose.ui.platform.t0_2.e_4;
        i2.b_2 density = (i2.b_2) composer.J(localDensity);
        i0.l2_2 localLayoutDirection = androidx.compose.ui.platform.t0_2.k_3;
        i2.j_2 layoutDirection = (i2.j_2) composer.J(localLayoutDirection);
        i0.l2_2 localViewConfiguration = androidx.compose.ui.platform.t0_2.o_3;
        androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(localViewConfiguration);
        Objects.requireNonNull(o1.f_2.g);
        w_2$a nodeConstructor = o1.f_2.a_2.b_4;
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> columnContent = m1.q_2.a(backgroundModifier);
        // If composer.K is not an i0.d, e0.a_2.y is called; should it return, throw null raises a
        // NullPointerException, so layout never proceeds with any other type.
        if (!(composer.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        composer.A();
        // composer.q picks between building the node with nodeConstructor and calling composer.t;
        // the same branch recurs for the row and the list.
        if (composer.q()) {
            composer.o(nodeConstructor);
        } else {
            composer.t();
        }
        composer.H();
        f_2$a_2$c setMeasurePolicy = o1.f_2.a_2.e_4;
        // Measure policy, density, layout direction and view configuration are pushed in this
        // fixed order. The last is pushed through androidx.activity.l_2.b, which yields the
        // updater passed to the column content.
        b1.c_2.Z(composer, columnPolicy, setMeasurePolicy);
        f_2$a_2$a setDensity = o1.f_2.a_2.d_4;
        b1.c_2.Z(composer, density, setDensity);
        f_2$a_2$b setLayoutDirection = o1.f_2.a_2.f;
        b1.c_2.Z(composer, layoutDirection, setLayoutDirection);
        f_2$a_2$e setViewConfiguration = o1.f_2.a_2.g;
        i0.w1_2 columnUpdater = androidx.activity.l_2.b(composer, viewConfiguration, setViewConfiguration, composer);
        Integer columnChanged = 0;
        ((p0.b_2) (Object) columnContent).Z(columnUpdater, composer, columnChanged);
        composer.f(2058660585);
        composer.f(-1163856341);

        // Toolbar row with the action buttons
        u0.h_2 fillWidth = v.v1_2.i(companion, 1.0F);
        d$b spaceBetween = v.d.f;
        composer.f(693286680);
        m1.b0_2 rowPolicy = v.o1_2.a(spaceBetween, u0.a_2.a_3.j, composer);
        composer.f(-1323940314);
        i2.b_2 rowDensity = (i2.b_2) composer.J(localDensity);
        i2.j_2 rowLayoutDirection = (i2.j_2) composer.J(localLayoutDirection);
        androidx.compose.ui.platform.e2_2 rowViewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(localViewConfiguration);
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> rowContent = m1.q_2.a(fillWidth);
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
        // Alias kept so the list column below reuses the same measure-policy setter.
        f_2$a_2$c measurePolicySetter = setMeasurePolicy;
        i0.h_2 rowComposer = composer;
        // b7.k_2.b performs the four property pushes that the outer column made one by one, and
        // returns the row updater.
        i0.w1_2 rowUpdater = b7.k_2.b(composer, composer, rowPolicy, setMeasurePolicy, composer, rowDensity, setDensity,
                rowComposer, rowLayoutDirection, setLayoutDirection, composer, rowViewConfiguration, setViewConfiguration,
                composer);
        Integer rowChanged = 0;
        ((p0.b_2) (Object) rowContent).Z(rowUpdater, composer, rowChanged);
        composer.f(2058660585);
        composer.f(-678309503);
        // Add, undo and reset actions are built fresh on every pass, unlike save and load below.
        // The add_eq label goes with ParameterResetAction, undo with LaunchPeqParameterAction and
        // reset with ClearParametersAction, each given scope and eqState.
        ParameterResetAction addAction = new ParameterResetAction(coroutineScope, editorState);
        d1.c_2 addIcon = androidx.activity.o_2.y();
        String string = mainActivity.getString(R.string.add_eq);
        g_2.j(string, "getString(R.string.add_eq)");
        mainActivity.ActionButton(addAction, addIcon, string, ((g0.f0_2) composer.J(localColors)).g(), null, rowComposer, 262144, 16);
        LaunchPeqParameterAction undoAction = new LaunchPeqParameterAction(coroutineScope, editorState);
        d1.c_2 undoIcon = e0.i_2.c();
        String string1 = mainActivity.getString(R.string.undo);
        g_2.j(string1, "getString(R.string.undo)");
        mainActivity.ActionButton(undoAction, undoIcon, string1, ((g0.f0_2) composer.J(localColors)).g(), null, rowComposer, 262144, 16);
        ClearParametersAction resetAction = new ClearParametersAction(coroutineScope, editorState);
        d1.c_2 resetIcon = androidx.compose.ui.platform.y_2.l();
        String string2 = mainActivity.getString(R.string.reset);
        g_2.j(string2, "getString(R.string.reset)");
        mainActivity.ActionButton(resetAction, resetIcon, string2, ((g0.f0_2) composer.J(localColors)).g(), null, rowComposer, 262144, 16);
        // The save action is reused from composer.g unless composer.L reports that
        // nameDialogVisible changed or the slot holds the sentinel b; only then is a new
        // EnableFlagAction built and stored with composer.z.
        composer.f(1157296644);
        boolean z = composer.L(nameDialogVisible);
        Object saveCallback = composer.g();
        if (z || saveCallback == i0.h_2.a_2.b) {
            saveCallback = new EnableFlagAction((i0.MutableState) nameDialogVisible);
            composer.z(saveCallback);
        }
        composer.F();
        // The cached object is cast to Function0 and wrapped as a method reference, so saveAction
        // is a new wrapper on each pass around the cached action.
        yg.a_2 saveAction = ((kotlin.jvm.functions.Function0<?>) saveCallback)::invoke;
        d1.c_2 saveIcon = e0.f_2.c();
        String string3 = mainActivity.getString(R.string.save);
        g_2.j(string3, "getString(R.string.save)");
        mainActivity.ActionButton(saveAction, saveIcon, string3, ((g0.f0_2) composer.J(localColors)).g(), null, composer, 262144, 16);
        composer.f(1157296644);
        boolean z2 = composer.L(loadDialogVisible);
        Object loadCallback = composer.g();
        // Same caching as save, keyed on loadDialogVisible; here the cached SetTrueAction is cast
        // directly to the action type.
        if (z2 || loadCallback == i0.h_2.a_2.b) {
            loadCallback = new SetTrueAction(loadDialogVisible);
            composer.z(loadCallback);
        }
        composer.F();
        yg.a_2 loadAction = (yg.a_2) loadCallback;
        d1.c_2 loadIcon = e0.a_2.u();
        String string4 = mainActivity.getString(R.string.load);
        g_2.j(string4, "getString(R.string.load)");
        mainActivity.ActionButton(loadAction, loadIcon, string4, ((g0.f0_2) composer.J(localColors)).g(), null, composer, 262144, 16);
        androidx.activity.m_2.c(composer);

        // Column listing the parameters of the editor
        v.d.e_2 spacing = arrangement.g(15);
        composer.f(-483455358);
        m1.b0_2 listPolicy = v.q_2.a(spacing, start, composer);
        composer.f(-1323940314);
        i2.b_2 listDensity = (i2.b_2) composer.J(localDensity);
        i2.j_2 listLayoutDirection = (i2.j_2) composer.J(localLayoutDirection);
        androidx.compose.ui.platform.e2_2 listViewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(localViewConfiguration);
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> listContent = m1.q_2.a(companion);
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
        i0.w1_2 listUpdater = b7.k_2.b(composer, composer, listPolicy, measurePolicySetter, composer, listDensity, setDensity,
                composer, listLayoutDirection, setLayoutDirection, composer, listViewConfiguration, setViewConfiguration,
                composer);
        Integer listChanged = 0;
        ((p0.b_2) (Object) listContent).Z(listUpdater, composer, listChanged);
        composer.f(2058660585);
        composer.f(-1163856341);
        // The editor is read once per pass; a null value skips the loop and leaves the list column
        // empty.
        PeqParameter.PeqEditor value = listEditorState.getValue();
        composer.f(954124364);
        if (value != null) {
            int count = value.getParameterCount();
            // Indexes run from 0 to count-1, so three parameters give cards 0, 1 and 2; each index
            // is also passed to its card's content.
            for (int index = 0; index < count; index++) {
                PeqParameter parameter = value.getParameter(index);
                // selected is true for the parameter that g_2.a matches with value.selected, and
                // it is passed to b1.c_2.O to get that card's border.
                boolean selected = g_2.a(parameter, value.selected);
                // Clicking a card runs ApplyParameterAction with that parameter and eqState, not
                // with the editor read from parameterState.
                u0.h_2 clickableModifier = s.s_2.d(u0.h_2.a_2.k, false, new ApplyParameterAction(parameter, editorState), 7);
                s.p_2 border = b1.c_2.O(selected, composer, 0);
                PeqParameterCardContent cardContent;
                cardContent = new PeqParameterCardContent(mainActivity, index, parameter, coroutineScope, value, editorState);
                g0.d0_2.b(clickableModifier, null, null, null, border,
                        (yg.q_2) androidx.activity.o_2.r(composer, -819965781, cardContent), composer, 196608, 14);
            }
        }
        // These closing calls end the groups opened for the list, the row and the outer column;
        // any change to the opening calls above needs a matching change here.
        composer.F();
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

        // Save dialog asking for a preset name
        composer.f(954166903);
        if (this.showNameDialog.getValue().booleanValue()) {
            composer.f(-492369756);
            Object remembered = composer.g();
            h_2$a_2$a empty = i0.h_2.a_2.b;
            // The text state from va.a_2.y is created and stored only while composer.g returns the
            // sentinel; otherwise the returned object is used as is.
            if (remembered == empty) {
                remembered = va.a_2.y("");
                composer.z(remembered);
            }
            composer.F();
            i0.u0_2 textState = (i0.u0_2) remembered;
            i0.u0_2<Boolean> nameEnabled = this.showNameDialog;
            composer.f(1157296644);
            boolean isDismissed = composer.L(nameEnabled);
            Object onDismissAction = composer.g();
            // The dismiss action HideDialogAction is cached like the save action, keyed on
            // showNameDialog.
            if (isDismissed || onDismissAction == empty) {
                onDismissAction = new HideDialogAction((i0.MutableState) nameEnabled);
                composer.z(onDismissAction);
            }
            composer.F();
            // PeqNameTextField gets scope, showNameDialog, activity and the text state.
            // ButtonRowContentLambda, CreateNewPresetTextContent and TitleTextFieldContent fill
            // the other slots, and the last one reads the same text state.
            g0.l_2.a((kotlin.jvm.functions.Function0) onDismissAction,
                    (yg.p_2) androidx.activity.o_2.r(composer, -819937973, new PeqNameTextField(this.scope, this.showNameDialog, this.activity, textState)), null,
                    (yg.p_2) androidx.activity.o_2.r(composer, -819951976, new ButtonRowContentLambda(this.showNameDialog, this.activity)), null,
                    (yg.p_2) androidx.activity.o_2.r(composer, -819937493, new CreateNewPresetTextContent(this.activity)),
                    (yg.p_2) androidx.activity.o_2.r(composer, -819938165, new TitleTextFieldContent(textState)), null, 0L, 0L, 0L, 0L, 0.0F,
                    null, composer, 1772592, 0, 16276);
        }
        composer.F();

        // Load dialog
        if (this.showConfirmDialog.getValue().booleanValue()) {
            // The load dialog uses shape a0.g_2.a(16), shared ag.a_2 contents in two slots,
            // PresetTextLambda and EqTargetSelectorContent; its HideLoadDialogAction is cached
            // keyed on showConfirmDialog.
            a0.f_2 shape = a0.g_2.a(16);
            i0.u0_2<Boolean> flag = this.showConfirmDialog;
            composer.f(1157296644);
            boolean dismissFlag = composer.L(flag);
            Object onDismiss = composer.g();
            if (dismissFlag || onDismiss == i0.h_2.a_2.b) {
                onDismiss = new HideLoadDialogAction(flag);
                composer.z(onDismiss);
            }
            composer.F();
            yg.a_2 dismissAction = (yg.a_2) onDismiss;
            ag.a_2 singletons2 = ag.a_2.a_5;
            g0.l_2.a(dismissAction, (yg.p_2) ag.a_2.n_3, null, (yg.p_2) ag.a_2.o_3, null,
                    (yg.p_2) androidx.activity.o_2.r(composer, -819953131, new PresetTextLambda(this.activity)),
                    (yg.p_2) androidx.activity.o_2.r(composer, -819953030, new EqTargetSelectorContent(this.activity, this.scope)), shape, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, 1772592, 0, 16148);
        }
        return og.m_2.a;
    }

    /**
     * Returns the state's value through an unchecked cast to String, so a value of any other type
     * raises ClassCastException.
     */
    public static final String readText(i0.u0_2 textState) {
        return (String) textState.getValue();
    }

}
