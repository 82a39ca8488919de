// Stands in for the Alipay security SDK's preference writer under the invented name prefs.PrefsWriter: the entries
// go into the named SharedPreferences file, where com.alipay.apmobilesecuritysdk.f.a_2 reads them.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PrefsWriter {
    private PrefsWriter() {
    }

    public static void write(Context context, String file, Map<String, String> entries) {
        SharedPreferences.Editor editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
