// Stands in for the Alipay security SDK's string and storage helpers under the invented name common.CommonUtils
// (com.alipay.apmobilesecuritysdk.f.a_2 calls them).
package common;

import android.os.Environment;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
