// Stands in for R8-merged statics (R8 a6.b_2): gms Preconditions, and the Cancel icon cache (l).
package a6;

import android.text.TextUtils;

public final class b_2 {
    public static d1.c_2 l;

    private b_2() {
    }

    /** Preconditions.checkNotEmpty */
    public static String n(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Preconditions.checkArgument */
    public static void k(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** Preconditions.checkNotNull */
    public static <T> T r(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
