/*
 * Switch callback that receives the new checked value and either forwards it to
 * SetActivityFlagCoroutine through og.a_2.c or sets the dialog tracked by dialogState to shown.
 */
package com.evrarel.preciseq;

public final class OnPremiumToggleLambda extends zg.i_2 implements yg.l_2 {
    public final ih.y_2 $scope;
    public final i0.k2_2<Boolean> premiumState;
    public final i0.u0_2<Boolean> dialogState;
    public final NewMainActivity this$0;

    public OnPremiumToggleLambda(ih.y_2 coroutineScope, i0.k2_2<Boolean> state, i0.u0_2<Boolean> mutableState, NewMainActivity activity) {
        super(1);
        this.$scope = coroutineScope;
        this.premiumState = state;
        this.dialogState = mutableState;
        this.this$0 = activity;
    }

    @Override
    public final Object h0(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Enabling without premium shows the purchase dialog instead
        if (!booleanValue || o7.g_2.a(this.premiumState.getValue(), Boolean.TRUE)) {
            og.a_2.c(this.$scope, null, 0, new SetActivityFlagCoroutine(this.this$0, booleanValue, null), 3);
        } else {
            DspMainContent.setPremiumDialogShown(this.dialogState, true);
        }
        return og.m_2.a;
    }
}
