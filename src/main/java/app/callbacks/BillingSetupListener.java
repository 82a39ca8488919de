/*
 * Reacts to a setup result passed to u6.d. When the result's code a is zero, it asks the
 * activity's billingClient for "inapp" items and hands the answer to a p8.l_2 built from the
 * activity. Each of the three failure paths logs a result through the client's q field. It then
 * calls that listener's d with the result and gb.b_2.o, so the listener hears back even when no
 * query runs.
 */
package app.callbacks;

import android.text.TextUtils;
import android.util.Log;

import com.evrarel.preciseq.NewMainActivity;

import util.state.i2_2;

public final class BillingSetupListener implements u6.d {
    public final NewMainActivity activity;

    @Override
    public final void b() {
    }

    public BillingSetupListener(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.android.billingclient.api.c_2 billingResult) {
        Log.d("setupPurchase", "billingResult " + billingResult.a);
        // Any nonzero code is only logged above; no query is issued.
        if (billingResult.a == 0) {
            // 連線成功：以 "inapp" 類型發出查詢，無法執行時直接以錯誤結果回呼
            NewMainActivity activity = this.activity;
            com.android.billingclient.api.a_2 billingClient = activity.billingClient;
            p8.l_2 purchasesListener = new p8.l_2(activity, 7);
            if (!billingClient.Y()) {
                i2_2 logger = billingClient.q;
                com.android.billingclient.api.c_2 unavailableResult = com.android.billingclient.api.f_2.l;
                logger.f(bd.d.s(2, 9, unavailableResult));
                purchasesListener.d(unavailableResult, gb.b_2.o);
            } else if (TextUtils.isEmpty("inapp")) {
                gb.u_2.e("BillingClient", "Please provide a valid product type.");
                i2_2 logger = billingClient.q;
                com.android.billingclient.api.c_2 invalidTypeResult = com.android.billingclient.api.f_2.g;
                logger.f(bd.d.s(50, 9, invalidTypeResult));
                purchasesListener.d(invalidTypeResult, gb.b_2.o);
            } else if (billingClient.f0(new u6.n_2(billingClient, "inapp", purchasesListener, 1), 30000L, new r6.a_2(billingClient, purchasesListener, 1, null), billingClient.b0()) == null) {
                com.android.billingclient.api.c_2 failedResult = billingClient.d0();
                billingClient.q.f(bd.d.s(25, 9, failedResult));
                purchasesListener.d(failedResult, gb.b_2.o);
            }
        }
    }
}
