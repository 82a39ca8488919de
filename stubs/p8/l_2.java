// Stands in for the R8 lambda group (p8.l_2) of the app's Play Billing purchases-response listener: an OK answer goes to the activity's handlePurchases.
package p8;

import com.android.billingclient.api.c_2;

import java.util.List;

public final class l_2 {
    public final Object activity;
    public final int kind;

    public l_2(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void d(c_2 result, List purchases) {
        if (result.a != 0) return;
        // Looked up by name: the activity (NewMainActivity) is written apart from the stand-ins.
        try {
            activity.getClass().getMethod("handlePurchases", List.class).invoke(activity, purchases);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
