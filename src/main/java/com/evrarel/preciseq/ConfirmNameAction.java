/*
 * Starts a PurchaseProductCoroutine in the given scope with the activity and the name state, then
 * hides the dialog.
 */
package com.evrarel.preciseq;

/** Confirms the product id entered: launches its purchase and closes the dialog. */
public final class ConfirmNameAction extends zg.i_2 implements yg.a_2 {
    public final ih.y_2 scope;
    public final i0.u0_2<Boolean> dialogVisible;
    public final NewMainActivity activity;
    public final i0.u0_2<String> nameState;

    public ConfirmNameAction(ih.y_2 scope, i0.u0_2<Boolean> dialogVisible, NewMainActivity activity, i0.u0_2<String> nameState) {
        super(0);
        this.scope = scope;
        this.dialogVisible = dialogVisible;
        this.activity = activity;
        this.nameState = nameState;
    }

    @Override
    public final Object F() {
        // The coroutine receives the state object itself, not a copy of its text.
        og.a_2.c(scope, null, 0, new PurchaseProductCoroutine(activity, nameState, null), 3);
        // The dialog closes right after the launch, without waiting for the coroutine to run or
        // finish.
        dialogVisible.setValue(false);
        return og.m_2.a;
    }
}
