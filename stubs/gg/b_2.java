// Stands in for the app's preference helper under an R8 name (gg.b_2), on the same default SharedPreferences as
// app.download.AppHelper: b = getBooleanPref, q = putBooleanPref, k = getStringPref, v = putStringPref, g = isPurchased
// (read by NewMainActivity's ActivityInfoProvider, the twin of PurchaseStateProvider, which reads isPurchased).
package gg;

import android.content.Context;
import android.preference.PreferenceManager;

public final class b_2 {
    public static boolean b(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static boolean g(Context context) {
        return app.download.AppHelper.isPurchased(context);
    }

    public static String k(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static void q(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void v(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
