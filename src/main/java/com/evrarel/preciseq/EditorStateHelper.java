/*
 * Builds the parametric-editor card inside an animated scope. It reads the current editor event
 * from PeqParameter.PeqEditor.events and keeps a derived state built on LatestValueProvider, which
 * is rebuilt when that event changes. It also keeps two remembered flags. These are handed,
 * together with every constructor field, to an EqCardContent body. The negated flag in
 * visibleState becomes one argument of the card's modifier. The static helpers write or read the
 * same kinds of state objects.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

import i0.h_2$a_2$a;
import i0.k2_2;
import i0.u0_2;

public final class EditorStateHelper extends zg.i_2 implements yg.q_2 {

    /**
     * Holder whose k field carries the visibility flag. The flag is read on each non-skipped pass,
     * and its negation goes into the card modifier.
     */
    public final zg.v_2<u0_2<Boolean>> visibleState;

    public final NewMainActivity activity;

    public final k2_2<Boolean> parameterState;

    public final ih.y_2 scope;

    public final k2_2<Boolean> expandedState;

    public final u0_2<Boolean> dialogState;

    public final k2_2<PeqParameter.PeqEditor> selectedParameterState;

    public EditorStateHelper(final zg.v_2<u0_2<Boolean>> visibleState, final NewMainActivity activity, final k2_2<Boolean> parameterState, final ih.y_2 scope, final k2_2<Boolean> expandedState, final u0_2<Boolean> dialogState, final k2_2<PeqParameter.PeqEditor> selectedParameterState) {
        super(3);
        this.visibleState = visibleState;
        this.activity = activity;
        this.parameterState = parameterState;
        this.scope = scope;
        this.expandedState = expandedState;
        this.dialogState = dialogState;
        this.selectedParameterState = selectedParameterState;
    }

    /**
     * Writes value into the given flag state; setDialogShown below has the same body.
     */
    public static final void setFlagValue(final i0.u0_2 flagState, final boolean value) {
        flagState.setValue(value);
    }

    public static final void setDialogShown(final i0.u0_2 flagState, final boolean value) {
        flagState.setValue(value);
    }

    /**
     * Three-argument entry point taking the animated scope, the composer and an int flag word. It
     * returns og.m_2.a in every branch.
     */
    @Override
    public final Object Z(final Object o, final Object o2, final Object o3) {
        final v.k_2 animatedScope = (v.k_2) o;
        final i0.h_2 composer = (i0.h_2) o2;
        final int intValue = ((Number) o3).intValue();
        o7.g_2.k(animatedScope, "$this$myAnimatedComposable");
        // Skips only when (intValue & 0x51) equals 0x10 and composer.B() is true. For 0x10 the xor
        // yields 0. For 0x11 the mask keeps 0x11, and 0x11 ^ 0x10 = 1, so the card is built.
        if ((intValue & 0x51 ^ 0x10) == 0x0 && composer.B()) {
            composer.e();
        }
        else {
            final PeqParameter.PeqEditor.EditorCompanion companion = PeqParameter.PeqEditor.EditorCompanion;
            final k2_2 eventState = be.c_2.d(PeqParameter.PeqEditor.events, composer);
            final PeqParameter.PeqEditor.EditorEvent editorEvent = (PeqParameter.PeqEditor.EditorEvent) eventState.getValue();
            composer.f(1157296644);
            // The derived state is rebuilt when composer.L reports that the current event changed,
            // or when the stored slot still holds the marker i0.h_2.a_2.b. Otherwise the state
            // from the previous pass is reused.
            final boolean changed = composer.L(editorEvent);
            Object o4 = composer.g();
            if (changed || o4 == i0.h_2.a_2.b) {
                o4 = va.a_2.o(new LatestValueProvider(eventState));
                composer.z(o4);
            }
            composer.F();
            final k2_2 derivedEventState = (k2_2) o4;
            // Two remembered flags, both starting as false
            composer.f(-492369756);
            Object o5 = composer.g();
            final h_2$a_2$a empty = i0.h_2.a_2.b;
            if (o5 == empty) {
                o5 = va.a_2.y(Boolean.FALSE);
                composer.z(o5);
            }
            composer.F();
            final u0_2 firstFlagState = (u0_2) o5;
            composer.f(-492369756);
            Object o6 = composer.g();
            if (o6 == empty) {
                o6 = va.a_2.y(Boolean.FALSE);
                composer.z(o6);
            }
            composer.F();
            final u0_2 secondFlagState = (u0_2) o6;
            // The modifier combines be.d.i(composer), the negated visibleState flag and 12. The
            // fourth argument is a value from b1.c_2.t computed from composer.J(g0.g0_2.a_5).y().
            // The body is EqCardContent, which receives both flags and the derived event state in
            // addition to the constructor's fields.
            g0.d0_2.a(be.d.q(v.v1_2.t(v.v1_2.i(u0.h_2.a_2.k, 1.0F), u0.a_2.a_3.j, 2), be.d.i(composer), !this.visibleState.k.getValue().booleanValue(), 12), null, b1.c_2.t(((g0.f0_2) composer.J(g0.g0_2.a_5)).y(), composer, 32768, 14), null, null, (yg.q_2) androidx.activity.o_2.r(composer, -819955654, new EqCardContent(this.activity, this.visibleState, firstFlagState, secondFlagState, this.parameterState, this.scope, this.expandedState, this.dialogState, derivedEventState, this.selectedParameterState)), composer, 196608, 26);
        }
        return og.m_2.a;
    }

    /**
     * Casts the state's value. A non-null value of another type throws ClassCastException, and a
     * null value is returned as null.
     */
    public static final PeqParameter.PeqEditor getParameter(final i0.k2_2 parameterState) {
        return (PeqParameter.PeqEditor) parameterState.getValue();
    }
}
