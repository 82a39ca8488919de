// Stands in for Play Billing's queryPurchases call (R8 u6.n_2): answers OK with BillingClient.testPurchases, empty unless a test set some.
package u6;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class n_2 implements Callable<Object> {
    public final a_2 client;
    public final String productType;
    public final p8.l_2 listener;
    public final int kind;

    public n_2(a_2 client, String productType, p8.l_2 listener, int kind) {
        this.client = client;
        this.productType = productType;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        listener.d(new c_2(0, ""), new ArrayList<>(BillingClient.testPurchases));
        return null;
    }
}
