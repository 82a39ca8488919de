// Stands in for Play Billing's internal billing logger (R8 util.state.i2_2): f = log a record.
package util.state;

import android.util.Log;

public final class i2_2 {
    public void f(Object record) {
        Log.d("BillingLogger", String.valueOf(record));
    }
}
