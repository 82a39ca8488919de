/*
 * Reads the first string of a String array as minutes and seconds split at a colon, and returns
 * the total as milliseconds; the shared INSTANCE can be passed where a ToLongFunction is expected.
 */
package com.evrarel.preciseq.fragment;

import java.util.List;
import java.util.function.ToLongFunction;

// Converts a "minutes:seconds" string to milliseconds
public final class TimeStringToMillis<T> implements ToLongFunction {

    public static final TimeStringToMillis INSTANCE;

    static
    {
        INSTANCE = new TimeStringToMillis<>();
    }

    public TimeStringToMillis()
    {
    }

    @Override
    public final long applyAsLong(Object object0)
    {
        String[] tokens = (String[]) object0;
        String time = tokens[0];
        List parts;
        if(time == null)
        {
            parts = null;
        } else
        {
            // A null first token leaves parts null, so both parts stay 0 and the result is 0.
            parts = hh.l_2.B0(time, new String[]{":"});
        }

        long minutes = 0;
        if(parts != null)
        {
            String minutesText = (String) parts.get(0);
            if(minutesText != null)
            {
                // Minutes must be a whole number for Long.parseLong, while seconds may have a
                // fraction.
                minutes = Long.parseLong(minutesText);
            }
        }

        long minutesMillis = minutes * 60 * 1000;
        float seconds = 0;
        if(parts != null)
        {
            String secondsText = (String) parts.get(1);
            if(secondsText != null)
            {
                seconds = Float.parseFloat(secondsText);
            }
        }

        // Fractions of a millisecond are cut off by the cast; for example "3:25.5" gives 180000
        // plus 25500, so 205500.
        return minutesMillis + (long)(seconds * 1000);
    }
}
