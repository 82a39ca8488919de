/*
 * Builds the main DSP screen by observing the app's main flag, EQ-enabled flag and DSP settings,
 * deriving further states from them through the Dsp*Calculation and PeqEditorCalculation objects,
 * and keeping a set of local Boolean, index, panel and offset states. These states, the coroutine
 * scope and the navigation controller go into a NavHostBuilderLambda that hosts the "dspmain"
 * route inside a box. Two dialogs are emitted ahead of the box, each only while its visibility
 * state is true: one with a BuyFullVersionText title and one with a text field. The static helpers
 * are thin getters and setters over such states.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.fragment.ComposeTest2Fragment;
import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.model.PeqParameter;

import java.util.Objects;

public final class DspMainContent extends zg.i_2 implements yg.p_2 {
    /**
     * Source of the app object and string resources, and handed on to the dialog buttons and the
     * nav host builder.
     */
    public final NewMainActivity activity;

    public DspMainContent(NewMainActivity newMainActivity) {
        super(2);
        this.activity = newMainActivity;
    }

    /**
     * Writes Boolean.FALSE; the parameter is raw-typed, so the caller must pass a state that is
     * meant to hold a Boolean.
     */
    public static final void clearFlag(i0.u0_2 mutableState) {
        mutableState.setValue(Boolean.FALSE);
    }

    public static final Boolean getBooleanValue(i0.k2_2<Boolean> state) {
        return state.getValue();
    }

    public static final ComposeTest2Fragment.ExpandedPanel getExpandState(i0.u0_2<ComposeTest2Fragment.ExpandedPanel> mutableState) {
        return mutableState.getValue();
    }

    public static final String getText(i0.u0_2 mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * The state must hold a non-null Boolean, because the returned value is unboxed to a primitive
     * boolean.
     */
    public static final boolean isChecked(i0.k2_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Like the other set* helpers below, it autoboxes z into a raw state, so any state passed in
     * is accepted and only callers keep it Boolean.
     */
    public static final void setExpandedFlag(i0.u0_2 mutableState, boolean z) {
        mutableState.setValue(z);
    }

    public static final void setFlagValue(i0.u0_2 mutableState, boolean z) {
        mutableState.setValue(z);
    }

    public static final void setDialogShown(i0.u0_2 mutableState, boolean z) {
        mutableState.setValue(z);
    }

    public static final void setPremiumDialogShown(i0.u0_2 mutableState, boolean z) {
        mutableState.setValue(z);
    }

    public static final void setSheetShown(i0.u0_2 mutableState, boolean z) {
        mutableState.setValue(z);
    }

    public static final void setPanelFlag(i0.u0_2 mutableState, boolean z) {
        mutableState.setValue(z);
    }

    @Override
    public final Object a0(Object composerObj, Object changedObj) {
        i0.h_2 composer = (i0.h_2) composerObj;
        // Skip when the composer reports nothing changed
        if ((((Number) changedObj).intValue() & 0xb ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            // When the holder is the companion marker a new value is built from db.u6_2.d;
            // otherwise the returned holder is used. Either way its k field becomes the scope
            // handed to the dialog buttons and the nav host builder.
            Object scopeHolder = w.v_2.a(composer, 773894976, -492369756);
            i0.h_2$a_2$a companion = i0.h_2.a_2.b;
            Object scopeValue = scopeHolder == companion ? db.u6_2.d(e0.h_2.j(rg.h_2.k, composer), composer) : scopeHolder;
            composer.F();
            ih.y_2 scope = ((i0.x_2) scopeValue).k;
            composer.F();
            // The same controller drives the nav host and is also passed into
            // NavHostBuilderLambda.
            g4.u_2 navController = ea.c_2.r(new g4.c0_2[0], composer);
            // Both flag states observe app sources; their values serve as keys that decide when
            // the derived states below are rebuilt.
            i0.k2_2 mainFlagState = be.c_2.d(com.evrarel.preciseq.util.ContextExtensions.getApp(this.activity).mainFlag, composer);
            i0.k2_2 secondFlagState = be.c_2.d(com.evrarel.preciseq.util.ContextExtensions.getApp(this.activity).getEqEnabled(), composer);
            Boolean mainFlag = getBooleanValue(mainFlagState);
            NewMainActivity newMainActivity = this.activity;
            composer.f(1157296644);
            // The derived index state is rebuilt only when L() reports mainFlag as changed, for
            // example false to true, or when g() returns the companion marker; otherwise the
            // stored object is reused. Every derived state in this method follows this
            // key-then-rebuild shape.
            boolean zL = composer.L(mainFlag);
            Object objG = composer.g();
            if (zL || objG == companion) {
                objG = va.a_2.o(new DspIndexCalculation(newMainActivity));
                composer.z(objG);
            }
            composer.F();
            i0.k2_2 indexState = (i0.k2_2) objG;
            Boolean boolValue = (Boolean) mainFlagState.getValue();
            Boolean boolValue2 = (Boolean) secondFlagState.getValue();
            NewMainActivity newMainActivity2 = this.activity;
            composer.f(511388516);
            // The non-short-circuit | makes L() run for both keys; with || a true first result
            // would skip the second call.
            boolean zL2 = composer.L(boolValue) | composer.L(boolValue2);
            Object objG2 = composer.g();
            if (zL2 || objG2 == companion) {
                objG2 = va.a_2.o(new DspCombinedFlagCalculation(newMainActivity2));
                composer.z(objG2);
            }
            composer.F();
            i0.k2_2 combinedFlagState = (i0.k2_2) objG2;
            i0.k2_2 dspSettingsState = be.c_2.d(com.evrarel.preciseq.util.ContextExtensions.getApp(this.activity).getDspSettings(), composer);
            // Observes the same getEqEnabled source as secondFlagState; both states are passed to
            // the builder separately.
            i0.k2_2 sharedDataState = be.c_2.d(com.evrarel.preciseq.util.ContextExtensions.getApp(this.activity).getEqEnabled(), composer);
            DspSettings dspSettings = (DspSettings) dspSettingsState.getValue();
            composer.f(1157296644);
            // Keyed on the current DspSettings object, while the calculation receives the state
            // itself rather than this snapshot.
            boolean zL3 = composer.L(dspSettings);
            Object objG3 = composer.g();
            if (zL3 || objG3 == companion) {
                objG3 = va.a_2.o(new DspSettingsCalculation(dspSettingsState));
                composer.z(objG3);
            }
            composer.F();
            i0.k2_2 derivedSettingsState = (i0.k2_2) objG3;
            Boolean boolValue3 = (Boolean) mainFlagState.getValue();
            NewMainActivity newMainActivity3 = this.activity;
            composer.f(1157296644);
            boolean zL4 = composer.L(boolValue3);
            Object objG4 = composer.g();
            if (zL4 || objG4 == companion) {
                objG4 = va.a_2.o(new DspFlagCalculation(newMainActivity3));
                composer.z(objG4);
            }
            composer.F();
            i0.k2_2 derivedFlagState = (i0.k2_2) objG4;
            // These five states start as false and have no key, so a new one is created only when
            // g() returns the companion marker.
            composer.f(-492369756);
            Object objG5 = composer.g();
            if (objG5 == companion) {
                objG5 = va.a_2.y(Boolean.FALSE);
                composer.z(objG5);
            }
            composer.F();
            i0.u0_2 idleFlag = (i0.u0_2) objG5;
            composer.f(-492369756);
            Object objG6 = composer.g();
            if (objG6 == companion) {
                objG6 = va.a_2.y(Boolean.FALSE);
                composer.z(objG6);
            }
            composer.F();
            i0.u0_2 navFlag = (i0.u0_2) objG6;
            composer.f(-492369756);
            Object objG7 = composer.g();
            if (objG7 == companion) {
                objG7 = va.a_2.y(Boolean.FALSE);
                composer.z(objG7);
            }
            composer.F();
            i0.u0_2 infoDialogVisible = (i0.u0_2) objG7;
            composer.f(-492369756);
            Object objG8 = composer.g();
            if (objG8 == companion) {
                objG8 = va.a_2.y(Boolean.FALSE);
                composer.z(objG8);
            }
            composer.F();
            i0.u0_2 inputDialogVisible = (i0.u0_2) objG8;
            composer.f(-492369756);
            Object objG9 = composer.g();
            if (objG9 == companion) {
                objG9 = va.a_2.y(Boolean.FALSE);
                composer.z(objG9);
            }
            composer.F();
            i0.u0_2 refreshFlag = (i0.u0_2) objG9;
            // Any write that flips refreshFlag changes this key, which rebuilds dialogFlagState
            // from a new DspDialogFlagCalculation.
            Boolean refreshValue = ((Boolean) refreshFlag.getValue()).booleanValue();
            NewMainActivity newMainActivity4 = this.activity;
            composer.f(1157296644);
            boolean zL5 = composer.L(refreshValue);
            Object objG10 = composer.g();
            if (zL5 || objG10 == companion) {
                objG10 = va.a_2.o(new DspDialogFlagCalculation(newMainActivity4));
                composer.z(objG10);
            }
            composer.F();
            i0.k2_2 dialogFlagState = (i0.k2_2) objG10;
            composer.f(-492369756);
            Object objG11 = composer.g();
            if (objG11 == companion) {
                // Seeded from the derived index's value at creation; with no key, later changes of
                // indexState do not reach this state.
                objG11 = va.a_2.y(((Number) indexState.getValue()).intValue());
                composer.z(objG11);
            }
            composer.F();
            i0.u0_2 indexMutableState = (i0.u0_2) objG11;
            composer.f(-492369756);
            Object objG12 = composer.g();
            if (objG12 == companion) {
                objG12 = va.a_2.y(ComposeTest2Fragment.ExpandedPanel.Default);
                composer.z(objG12);
            }
            composer.F();
            i0.u0_2 expandedPanel = (i0.u0_2) objG12;
            composer.f(-492369756);
            Object objG13 = composer.g();
            if (objG13 == companion) {
                long zeroOffset = q6.c_2.d(0.0F, 0.0F);
                objG13 = va.a_2.y(new y0.c_2(zeroOffset));
                composer.z(objG13);
            }
            composer.F();
            i0.u0_2 offsetState = (i0.u0_2) objG13;
            // Each of the three calls receives 1.0 only for its own panel, so at most one of them
            // gets 1.0 at a time and ExpandedPanel.Default gives 0.0 to all three.
            r.c_2.b(getExpandState(expandedPanel) == ComposeTest2Fragment.ExpandedPanel.PeqExpanded ? 1.0F : 0.0F, null, null, composer, 0, 14);
            r.c_2.b((ComposeTest2Fragment.ExpandedPanel) expandedPanel.getValue() == ComposeTest2Fragment.ExpandedPanel.HeadphoneOptimizationExpanded
                    ? 1.0F : 0.0F, null, null, composer, 0, 14);
            r.c_2.b((ComposeTest2Fragment.ExpandedPanel) expandedPanel.getValue() == ComposeTest2Fragment.ExpandedPanel.LimiterExpanded ? 1.0F : 0.0F,
                    null, null, composer, 0, 14);
            // A new holder is made on every pass, but its k field is pointed at the
            // false-initialized state obtained from g() or newly created below, and the holder
            // goes to the builder.
            zg.v_2 flagRef = new zg.v_2<>();
            composer.f(-492369756);
            Object objG14 = composer.g();
            if (objG14 == companion) {
                objG14 = va.a_2.y(Boolean.FALSE);
                composer.z(objG14);
            }
            composer.F();
            flagRef.k = objG14;
            Boolean boolValue4 = (Boolean) mainFlagState.getValue();
            NewMainActivity newMainActivity5 = this.activity;
            composer.f(1157296644);
            boolean zL6 = composer.L(boolValue4);
            Object objG15 = composer.g();
            if (zL6 || objG15 == companion) {
                objG15 = va.a_2.o(new PeqEditorCalculation(newMainActivity5));
                composer.z(objG15);
            }
            composer.F();
            i0.k2_2 peqEditorState = (i0.k2_2) objG15;
            PeqParameter.PeqEditor peqEditor = (PeqParameter.PeqEditor) peqEditorState.getValue();
            composer.f(-1367850320);
            // The info dialog is emitted only while infoDialogVisible is true; its
            // DismissDialogAction is rebuilt when L() reports that state changed.
            if ((Boolean) infoDialogVisible.getValue()) {
                a0.f_2 shape = a0.g_2.a(16);
                composer.f(1157296644);
                boolean zL7 = composer.L(infoDialogVisible);
                Object objG16 = composer.g();
                if (zL7 || objG16 == companion) {
                    objG16 = new DismissDialogAction(infoDialogVisible);
                    composer.z(objG16);
                }
                composer.F();
                yg.a_2 onDismiss = (yg.a_2) objG16;
                // The confirm button receives both visibility states and the scope, whereas the
                // dismiss button receives only infoDialogVisible.
                p0.a_2 confirmButton = androidx.activity.o_2.r(composer, -819904236, new MainContentLambda(inputDialogVisible, infoDialogVisible, scope, this.activity));
                p0.a_2 dismissButton = androidx.activity.o_2.r(composer, -819899736, new DialogContentWithDismiss(infoDialogVisible, this.activity));
                p0.a_2 title = androidx.activity.o_2.r(composer, -819900240, new BuyFullVersionText(this.activity));
                ag.a_2 singletons = ag.a_2.a_5;
                g0.l_2.a(onDismiss, (yg.p_2) confirmButton, null, (yg.p_2) dismissButton, null, (yg.p_2) title, (yg.p_2) ag.a_2.b_4, shape, 0L, 0L, 0L,
                        0L, 0.0F, null, composer, 1772592, 0, 16148);
            }
            composer.F();
            composer.f(-1367845853);
            if ((Boolean) inputDialogVisible.getValue()) {
                composer.f(-492369756);
                Object objG17 = composer.g();
                if (objG17 == companion) {
                    objG17 = va.a_2.y("");
                    composer.z(objG17);
                }
                composer.F();
                // inputText is shared by InputDialogConfirmButton and EnterKeyField, so the
                // confirm button reads the text the field writes.
                i0.u0_2 inputText = (i0.u0_2) objG17;
                composer.f(1157296644);
                boolean zL8 = composer.L(inputDialogVisible);
                Object objG18 = composer.g();
                if (zL8 || objG18 == companion) {
                    objG18 = new DismissDialogAction2(inputDialogVisible);
                    composer.z(objG18);
                }
                composer.F();
                g0.l_2.a((yg.a_2) objG18,
                        (yg.p_2) androidx.activity.o_2.r(composer, -819897268, new InputDialogConfirmButton(scope, inputDialogVisible, this.activity, inputText)), null,
                        (yg.p_2) androidx.activity.o_2.r(composer, -819897511, new DialogContentWithDismiss(inputDialogVisible, this.activity)), null,
                        (yg.p_2) androidx.activity.o_2.r(composer, -819896803, new EnterKeyHintContent(this.activity)),
                        (yg.p_2) androidx.activity.o_2.r(composer, -819896747, new EnterKeyField(this.activity, inputText)), null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 1772592, 0, 16276);
            }
            composer.F();
            u0.h_2.a_2 modifierCompanion = u0.h_2.a_2.k;
            u0.h_2 boxModifier = b1.c_2.T(v.v1_2.h(modifierCompanion), 0.0F, 15, 0.0F, 0.0F, 13);
            u0.b_2 topCenter = u0.a_2.a_3.c;
            NewMainActivity newMainActivity6 = this.activity;
            m1.b0_2 measurePolicy = androidx.viewpager2.adapter.a_2.c(composer, 733328855, topCenter, false, composer, -1323940314);
            i2.b_2 density = (i2.b_2) composer.J(androidx.compose.ui.platform.t0_2.e_4);
            i2.j_2 layoutDirection = (i2.j_2) composer.J(androidx.compose.ui.platform.t0_2.k_3);
            androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(androidx.compose.ui.platform.t0_2.o_3);
            Objects.requireNonNull(o1.f_2.g);
            o1.w_2$a nodeFactory = o1.f_2.a_2.b_4;
            yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> materialized = m1.q_2.a(boxModifier);
            // Node set-up below requires K() to return an i0.d; otherwise e0.a_2.y() is called and
            // a throw ends the build.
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
            // The measure policy and the density, layout direction and view configuration read
            // through composer.J just above are each paired with an o1.f_2.a_2 entry for the box
            // node.
            b1.c_2.Z(composer, measurePolicy, o1.f_2.a_2.e_4);
            b1.c_2.Z(composer, density, o1.f_2.a_2.d_4);
            b1.c_2.Z(composer, layoutDirection, o1.f_2.a_2.f);
            i0.w1_2 updater = androidx.activity.l_2.b(composer, viewConfiguration, o1.f_2.a_2.g, composer);
            Integer zero = 0;
            ((p0.b_2) (Object) materialized).Z(updater, composer, zero);
            composer.f(2058660585);
            composer.f(-2137368960);
            u0.b_2 topStart = u0.a_2.a_3.b;
            u0.h_2 hostModifier = v.v1_2.g(v.v1_2.i(modifierCompanion, 1.0F));
            // Starts the host at "dspmain" and gives the builder the activity, the controller and
            // every shared state above, so destinations it registers read and write those same
            // states.
            c8.b_2.b(navController, "dspmain", hostModifier.l0(new v.h_2(topCenter, false)), topStart, null, null, null, null, null,
                    new NavHostBuilderLambda(newMainActivity6, flagRef, mainFlagState, navFlag, sharedDataState, scope, refreshFlag, dialogFlagState,
                            navController, derivedSettingsState, combinedFlagState, secondFlagState, infoDialogVisible, expandedPanel, peqEditorState),
                    composer, 3128, 496);
            androidx.activity.m_2.c(composer);
        }
        return og.m_2.a;
    }
}
