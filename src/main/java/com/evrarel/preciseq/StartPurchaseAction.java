package com.evrarel.preciseq;

import base.Builders;
import base.Unit;
import coroutines.CoroutineScope;
import functions.Function0;
import lambda.FunctionLambda;
import i0.MutableState;

/**
 * Click handler that launches PurchaseCoroutine3 and then clears the flag.
 */
public final class StartPurchaseAction extends FunctionLambda implements Function0 {
    public final MutableState<Boolean> flag;
    public final NewMainActivity activity;
    public final CoroutineScope scope;

    @Override
    public final Object invoke() {
        Builders.launch(scope, null, 0, new PurchaseCoroutine3(activity, null), 3);
        // The flag is cleared right after the launch, without waiting for the coroutine or the
        // restore it starts.
        DspMainContent.setFlagValue(flag, false);
        return Unit.INSTANCE;
    }

    public StartPurchaseAction(CoroutineScope scope, NewMainActivity activity, MutableState<Boolean> state) {
        super(0);
        this.scope = scope;
        this.activity = activity;
        flag = state;
    }
}
