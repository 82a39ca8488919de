// Stands in for the R8 lambda group (p8.l_2) of the app's Play Billing purchases-response listener: hands the result to the activity's purchases listener.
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
        new app.task.CallbackTask(activity, kind).onPurchasesUpdated(result, purchases);
    }
}
