/*
 * Function over a String that returns a two-element array. The first element is the timestamp
 * found inside a leading bracket, or null if there is none. The second is a string derived from
 * the line through hh.d and pg.t_2.A0.
 */
package com.evrarel.preciseq.fragment;

import android.util.Log;

import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Splits a lyric line "[timestamp]text" into its timestamp and its text
public final class LyricLineSplitter<T, R> implements Function {
    public static final LyricLineSplitter INSTANCE = new LyricLineSplitter<>();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        // Matches digits, colons and dots right after a leading [ and before ]. "[01:23.45]Hello"
        // gives "01:23.45", while "[]x" or "Hello" give no match.
        Pattern pattern = Pattern.compile("((?<=^\\[)(\\d|:|\\.)+(?=]))");
        o7.g_2.j(pattern, "compile(pattern)");
        o7.g_2.j(str, "x");
        Matcher matcher = pattern.matcher(str);
        o7.g_2.j(matcher, "nativePattern.matcher(input)");
        hh.c_2 matchResult = !matcher.find(0) ? null : new hh.c_2(matcher, str);
        String str2 = null;
        if (matchResult != null) {
            str2 = matchResult.a.group();
            o7.g_2.j(str2, "matchResult.group()");
        }
        String str3 = (String) pg.t_2.A0(new hh.d("(^\\[(\\d|:|\\.)+])").a(str));
        Log.d("lyric", "split " + str2 + " + " + str3);
        return new String[]{str2, str3};
    }
}
