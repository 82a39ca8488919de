/*
 * Logs doPurchase, then checks the activity's billingClient. If the client reports isReady, it
 * calls the activity's queryProduct at once; otherwise it calls startConnection with a new
 * BillingCallback for the activity. The suspend body never suspends, so invoke, which builds a
 * fresh instance around the given continuation, finishes all of this before returning.
 */
package com.evrarel.preciseq;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import app.callbacks.BillingCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$2$1$1$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class PurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewMainActivity activity;

    public PurchaseCoroutine(NewMainActivity $activity, Continuation<? super PurchaseCoroutine> $completion) {
        super(2, (Continuation) $completion);
        activity = $activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is ignored; the new instance carries the same activity and the
        // continuation passed as p2.
        PurchaseCoroutine coroutine = new PurchaseCoroutine(this.activity, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        androidx.compose.ui.platform.u_2.l(p1);
        NewMainActivity mainActivity = activity;
        Log.d("NewMainActivity", "doPurchase");
        BillingClient billingClient = mainActivity.billingClient;
        // An unset billingClient raises an uninitialized-property error naming billingClient, and
        // the throw null after it is reached only if that call returns.
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        if (billingClient.isReady()) {
            mainActivity.queryProduct();
        } else {
            // The field is read again rather than reusing the earlier local, so the same null
            // check is repeated on this branch.
            BillingClient billingClient1 = mainActivity.billingClient;
            if (billingClient1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            // startConnection reports its result later through BillingCallback, so on this branch
            // queryProduct is not called here.
            billingClient1.startConnection(new BillingCallback(mainActivity));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new PurchaseCoroutine(activity, (Continuation) $completion);
    }
}
