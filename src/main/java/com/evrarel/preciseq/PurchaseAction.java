/*
 * Click action that hands a new PurchaseCoroutine2 for the activity to og.a_2.c with the scope,
 * then sets dialogState to false through PurchaseDialogState.set.
 */
package com.evrarel.preciseq;

public final class PurchaseAction extends zg.i_2 implements yg.a_2 {
    public final NewMainActivity activity;
    public final i0.u0_2<Boolean> dialogState;
    public final ih.y_2 scope;

    public PurchaseAction(ih.y_2 scope, NewMainActivity newMainActivity, i0.u0_2<Boolean> dialogState) {
        super(0);
        this.scope = scope;
        this.activity = newMainActivity;
        this.dialogState = dialogState;
    }

    @Override
    public final Object F() {
        og.a_2.c(this.scope, null, 0, new PurchaseCoroutine2(this.activity, null), 3);
        // The dialog state is cleared right after the hand-off, without waiting for the purchase
        // work to finish.
        PurchaseDialogState.set(this.dialogState, false);
        return og.m_2.a;
    }
}
