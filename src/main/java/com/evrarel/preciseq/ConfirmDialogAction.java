/*
 * No-argument action that passes a PurchaseCoroutine for the activity to og.a_2.c on the stored
 * scope and then sets the dialog state to false through KeyDialogContent.setShowDialog, in that
 * order.
 */
package com.evrarel.preciseq;

public final class ConfirmDialogAction extends zg.i_2 implements yg.a_2 {
    public final ih.y_2 scope;
    public final NewMainActivity activity;
    public final i0.u0_2<Boolean> dialogState;

    public ConfirmDialogAction(ih.y_2 scope, NewMainActivity newMainActivity, i0.u0_2<Boolean> mutableState) {
        super(0);
        this.scope = scope;
        this.activity = newMainActivity;
        this.dialogState = mutableState;
    }

    @Override
    public final Object F() {
        og.a_2.c(this.scope, null, 0, new PurchaseCoroutine(this.activity, null), 3);

        KeyDialogContent.setShowDialog(this.dialogState, false);

        return og.m_2.a;
    }
}
