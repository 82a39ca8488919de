// Stands in for androidx.core.content.ContextCompat (R8 name v2.a_2): a = checkSelfPermission.
package v2;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
