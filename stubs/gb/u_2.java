// Stands in for Play Billing's internal logger (R8 gb.u_2): e = log a warning.
package gb;

import android.util.Log;

public final class u_2 {
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
