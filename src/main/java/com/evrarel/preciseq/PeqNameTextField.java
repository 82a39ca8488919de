/*
 * Renders g0.a0_2.a with an AddPresetClickAction as its click handler and ConfirmButtonLabel as
 * its body, enabled only while the entered name is non-empty.
 */
package com.evrarel.preciseq;

/**
 * Confirm button content. AddPresetClickAction receives the scope, dialog flag, activity and name
 * state.
 */
public final class PeqNameTextField extends zg.i_2 implements yg.p_2 {
    public final ih.y_2 scope;
    public final i0.u0_2<Boolean> dialogVisible;
    public final NewMainActivity activity;
    public final i0.u0_2<String> nameState;

    public PeqNameTextField(ih.y_2 coroutineScope, i0.u0_2<Boolean> state, NewMainActivity activity, i0.u0_2<String> state2) {
        super(2);
        scope = coroutineScope;
        dialogVisible = state;
        this.activity = activity;
        nameState = state2;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        if ((((Number) obj2).intValue() & 0xb ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            i0.u0_2<String> name = nameState;
            // The action is rebuilt on every pass past the flag test, and it takes the state
            // object rather than its current text.
            AddPresetClickAction onClick = new AddPresetClickAction(scope, dialogVisible, activity, name);
            // The third argument is the enabled check: "" has length 0 and gives false, while a
            // lone space has length 1 and gives true.
            g0.a0_2.a(onClick, null, NameInputState.getName(name).length() > 0, null, null, null, null, null, null, (yg.q_2) androidx.activity.o_2.r(composer, -819938912, new ConfirmButtonLabel(activity)), composer, 805306368, 506);
        }
        return og.m_2.a;
    }
}
