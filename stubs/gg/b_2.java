// Stands in for the app's preference helper under an R8 name (gg.b_2), the same thing as app.download.AppHelper:
// b = getBooleanPref, q = putBooleanPref, k = getStringPref, v = putStringPref.
package gg;

import android.content.Context;

import app.download.AppHelper;

public final class b_2 {
    public static boolean b(Context context, String key, boolean defaultValue) {
        return AppHelper.getBooleanPref(context, key, defaultValue);
    }

    public static String k(Context context, String key) {
        return AppHelper.getStringPref(context, key);
    }

    public static void q(Context context, String key, boolean value) {
        AppHelper.putBooleanPref(context, key, value);
    }

    public static void v(Context context, String key, String value) {
        AppHelper.putStringPref(context, key, value);
    }
}
