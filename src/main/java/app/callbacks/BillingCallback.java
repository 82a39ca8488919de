/*
 * Forwards each billing result to the activity, which then calls queryProduct; the other callback,
 * b, does nothing.
 */
package app.callbacks;

import com.android.billingclient.api.BillingResult;
import com.evrarel.preciseq.NewMainActivity;

public final class BillingCallback implements u6.d {

    public final NewMainActivity activity;

    public BillingCallback(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(BillingResult billingResult) {
        o7.g_2.k(billingResult, "billingResult");
        activity.queryProduct();
    }

    @Override
    public final void b() {
    }
}
