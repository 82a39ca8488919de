/*
 * Draws a switch whose checked value is DspMainContent.isChecked(purchaseState) and whose change
 * callback is an OnPremiumToggleLambda.
 */
package com.evrarel.preciseq;

public final class PremiumSwitchContentLambda extends zg.i_2 implements yg.p_2 {
    public final i0.k2_2<Boolean> purchaseState;
    public final ih.y_2 $scope;
    public final i0.k2_2<Boolean> syncState;
    public final i0.u0_2<Boolean> dialogState;
    public final NewMainActivity this$0;

    public PremiumSwitchContentLambda(i0.k2_2<Boolean> state, ih.y_2 coroutineScope, i0.k2_2<Boolean> state2, i0.u0_2<Boolean> mutableState, NewMainActivity activity) {
        super(2);
        this.purchaseState = state;
        this.$scope = coroutineScope;
        this.syncState = state2;
        this.dialogState = mutableState;
        this.this$0 = activity;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        if ((((Number) obj2).intValue() & 11 ^ 2) != 0 || !composer.B()) {
            // syncState, not purchaseState, is what OnPremiumToggleLambda stores as premiumState,
            // so the shown value and the gate for turning the switch on read two different state
            // objects; a fresh callback is built on each pass.
            g0.i2_2.a(DspMainContent.isChecked(this.purchaseState), new OnPremiumToggleLambda(this.$scope, this.syncState, this.dialogState, this.this$0), null, null, false, null, null, composer, 0, 124);
        } else {
            composer.e();
        }
        return og.m_2.a;
    }
}
