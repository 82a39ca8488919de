/*
 * Reads element 0 of a String array and returns it as a millisecond count; a null element gives 0.
 */
package com.evrarel.preciseq.fragment;

import java.util.List;
import java.util.function.ToLongFunction;

public final class TimeStringParser<T> implements ToLongFunction {
    public static final TimeStringParser INSTANCE = new TimeStringParser<>();

    // Turns "minutes:seconds" into milliseconds.
    @Override
    public final long applyAsLong(Object obj) {
        String time = ((String[]) obj)[0];
        List parts;
        if (time == null) {
            parts = null;
        } else {
            // For a non-null time, the result must hold at least two parts, since parts.get(1) is
            // read below.
            parts = hh.l_2.B0(time, new String[]{":"});
        }
        long minutes = 0L;
        if (parts != null) {
            String part = (String) parts.get(0);
            if (part != null) {
                minutes = Long.parseLong(part);
            }
        }
        long millis = minutes * 60L * 1000L;
        float seconds = 0.0F;
        if (parts != null) {
            String part = (String) parts.get(1);
            if (part != null) {
                seconds = Float.parseFloat(part);
            }
        }
        // Example: parts "3" and "7.5" give 3 * 60 * 1000 = 180000 plus 7500, so 187500; the cast
        // drops fractions of a millisecond.
        return millis + (long) (seconds * 1000.0F);
    }
}
