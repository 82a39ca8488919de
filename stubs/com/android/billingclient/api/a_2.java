// Stands in for com.android.billingclient.api.BillingClientImpl (R8 a_2): connects at once to no store; queries answer with BillingClient.testPurchases only.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class a_2 extends BillingClient {
    public final util.state.i2_2 q = new util.state.i2_2();
    public final Context context;
    public final PurchasesUpdatedListener listener;
    private boolean ready;

    public a_2(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public boolean isReady() {
        return Y();
    }

    @Override
    public void startConnection(u6.d listener) {
        ready = true;
        listener.a(new c_2(0, ""));
    }

    /** isReady */
    public final boolean Y() {
        return ready;
    }

    /** The handler results are delivered on. */
    public final Handler b0() {
        return new Handler(Looper.getMainLooper());
    }

    /** The result of a call that could not be started. */
    public final c_2 d0() {
        return ready ? new c_2(6, "An internal error occurred.") : new c_2(-1, "Service disconnected.");
    }

    /** executeAsync: runs the call at once, so the timeout never fires. */
    public final Future<Object> f0(Callable<Object> call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        CompletableFuture<Object> future = new CompletableFuture<>();
        try {
            future.complete(call.call());
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
        return future;
    }
}
