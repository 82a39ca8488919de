// Stands in for an R8-merged class of library statics (bd.d); here only Play Billing's s (a log record) and Alipay's d (log a throwable).
package bd;

import android.util.Log;

import com.android.billingclient.api.BillingResult;

public final class d {
    /** Play Billing: the log record of a failed call (reason, call type, result). */
    public static String s(int reason, int callType, BillingResult result) {
        return "reason " + reason + " type " + callType + " " + result;
    }

    /** Alipay: logs a throwable. */
    public static void d(Throwable throwable) {
        Log.e("alipay", "", throwable);
    }
}
