// Stands in for Play Core's split-install logger holder (splitinstall.ContextTarget): LOGGER.log(priority, format, args).
package splitinstall;

import android.util.Log;

public final class ContextTarget {
    public static final Logger LOGGER = new Logger();

    public static final class Logger {
        public final void log(int priority, String format, Object[] args) {
            Log.println(priority, "SplitInstallService", String.format(format, args));
        }
    }
}
