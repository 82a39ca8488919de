// Stands in for com.android.billingclient.api.BillingClient (Google Play Billing): connects to no store; answers unpaid.
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class BillingClient {
    /** Test hook: the purchases a query answers with. Only a test sets it; the app never does, so it stays unpaid. */
    public static final List<Purchase> testPurchases = new ArrayList<>();

    public abstract boolean isReady();

    public abstract void startConnection(u6.d listener);

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public a_2 build() {
            return new a_2(context, listener);
        }
    }
}
