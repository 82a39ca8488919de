/*
 * Adapts one target object to four callback interfaces, and each callback casts the target to the
 * type it needs. The apply method drains a cursor into the event store's dropped-event counts,
 * onPurchasesUpdated routes billing results to the activity, and a(...) passes a value read from
 * the target to the given callback. The kind value is stored next to the target when the object is
 * built.
 */
package app.task;

import android.database.Cursor;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.evrarel.preciseq.NewMainActivity;

import java.util.List;
import java.util.Objects;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import u8.z_2;

public final class CallbackTask implements m.a_2, PurchasesUpdatedListener, SQLiteEventStore.Function, u8.d.b_2 {
    public final int kind;
    /**
     * Each callback casts this to its own type, so the object passed in must match the callback
     * that will be invoked; otherwise a ClassCastException is thrown.
     */
    public final Object target;

    @Override
    public final Object apply(Object cursor) {
        SQLiteEventStore history = (SQLiteEventStore) this.target;
        Cursor cursor1 = (Cursor) cursor;
        g8.b_2 tag = SQLiteEventStore.p;
        Objects.requireNonNull(history);
        // Each row must carry an int in column 0 and a string in column 1, and each row records
        // one drop with reason MESSAGE_TOO_OLD.
        while (cursor1.moveToNext()) {
            int id = cursor1.getInt(0);
            String string = cursor1.getString(1);
            history.recordLogEventDropped(id, LogEventDropped.Reason.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        NewMainActivity activity = (NewMainActivity) this.target;
        NewMainActivity.Companion companion = NewMainActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "billingResult");
        int responseCode = result.a;
        // Code 0 with a non-null list hands the purchases over; code 0 with a null list falls
        // through to the last branch and is only logged.
        if (responseCode == 0 && purchases != null) {
            activity.handlePurchases(purchases);
        } else if (responseCode == 1) {
            Log.d("setupPurchase", "USER_CANCELED");
        } else {
            Log.d("setupPurchase", Intrinsics.stringPlus("BillingResponseCode ", Integer.valueOf(responseCode)));
        }
    }

    public CallbackTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(z_2.a_2 callback) {
        callback.m(((u8.m_2.a_2) this.target).k.g);
    }
}
