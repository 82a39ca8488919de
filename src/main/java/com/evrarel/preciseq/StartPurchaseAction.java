/*
 * Click callback that hands a new PurchaseCoroutine3 for the activity to a_2.c with the stored
 * scope. It then sets the stored flag to false through DspMainContent.setFlagValue.
 */
package com.evrarel.preciseq;

import og.a_2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import i0.MutableState;

public final class StartPurchaseAction extends Lambda implements Function0 {
    public final i0.u0_2<Boolean> flag;
    public final NewMainActivity activity;
    public final CoroutineScope scope;

    @Override
    public final Object invoke() {
        // The coroutine is handed off before the flag is cleared, and it is given a null
        // continuation.
        a_2.c(scope, null, 0, new PurchaseCoroutine3(activity, null), 3);
        DspMainContent.setFlagValue(flag, false);
        return Unit.INSTANCE;
    }

    public StartPurchaseAction(CoroutineScope scope, NewMainActivity activity, i0.u0_2<Boolean> state) {
        super(0);
        this.scope = scope;
        this.activity = activity;
        flag = state;
    }
}
