// Stands in for an R8-merged class of library statics (bd.d); here Play Billing's s (a log record), Alipay's d (log a throwable), Material's k (MaterialColors.getColor), accompanist's i (an animated route).
package bd;

import android.util.Log;
import android.view.View;

import com.android.billingclient.api.BillingResult;
import com.google.android.material.color.MaterialColors;

public final class d {
    /** Play Billing: the log record of a failed call (reason, call type, result). */
    public static String s(int reason, int callType, BillingResult result) {
        return "reason " + reason + " type " + callType + " " + result;
    }

    /** Alipay: logs a throwable. */
    public static void d(Throwable throwable) {
        Log.e("alipay", "", throwable);
    }

    /** Material: the colour of a theme attribute of a view. */
    public static int k(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    /** Accompanist: AnimatedNavGraphBuilder.composable(route, arguments, deepLinks, enter, exit, content); animations jump. */
    public static void i(g4.s_2 builder, String route, Object arguments, Object deepLinks, Object enterTransition,
            Object exitTransition, yg.r_2 content) {
        builder.composable(route, content);
    }
}
