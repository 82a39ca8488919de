package com.evrarel.preciseq;

/**
 * The key dialog's confirm button: ConfirmNameAction launches the purchase of the entered id and
 * closes the dialog; enabled once the id has a character.
 */
public final class InputDialogConfirmButton extends zg.i_2 implements yg.p_2 {
    public final ih.y_2 scope;
    public final i0.u0_2<Boolean> dialogVisible;
    public final NewMainActivity activity;
    public final i0.u0_2<String> nameState;

    public InputDialogConfirmButton(ih.y_2 scope, i0.u0_2<Boolean> dialogVisible, NewMainActivity activity, i0.u0_2<String> nameState) {
        super(2);
        this.scope = scope;
        this.dialogVisible = dialogVisible;
        this.activity = activity;
        this.nameState = nameState;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        g0.a0_2.a(new ConfirmNameAction(scope, dialogVisible, activity, nameState), null, NameInputState.getName(nameState).length() > 0, null, null,
                null, null, null, null, (yg.q_2) androidx.activity.o_2.r(composer, -819938912, new ConfirmButtonLabel(activity)), composer, 805306368, 506);
        return og.m_2.a;
    }
}
