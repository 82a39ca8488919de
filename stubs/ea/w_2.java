// Stands in for com.google.android.exoplayer2.util.Util (R8 name ea.w_2): a = SDK_INT, p = getUserAgent with the app's label.
package ea;

import android.content.Context;

import com.google.android.exoplayer2.util.Util;

public final class w_2 {
    public static final int a = Util.SDK_INT;

    public static String p(Context context) {
        return Util.getUserAgent(context, context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
    }
}
