// Stands in for com.android.billingclient.api.BillingClientStateListener (R8 u6.d): a = onBillingSetupFinished, b = onBillingServiceDisconnected.
package u6;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.c_2;

public interface d {
    /** The client calls this one; it hands on to a(BillingResult) unless overridden. */
    default void a(c_2 result) {
        a((BillingResult) result);
    }

    default void a(BillingResult result) {
    }

    void b();
}
