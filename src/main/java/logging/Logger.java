package logging;

import android.util.Log;

/**
 * Debug log of a message followed by a value, under the given tag.
 */
public final class Logger {
    public static void debug(String message, Object value, String tag) {
        Log.d(tag, message + value);
    }

    public static void logWithValue(String message, Object value, String tag) {
        debug(message, value, tag);
    }
}
