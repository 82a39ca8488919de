// Stands in for com.google.firebase.crashlytics.FirebaseCrashlytics under its R8 name (ud.d): a() = getInstance,
// b = log, c = recordException; kept in memory by the Crashlytics stand-in.
package ud;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class d {
    private static final d instance = new d();

    public static d a() {
        return instance;
    }

    public final void b(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public final void c(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
