/*
 * Splits a lyric line into a leading bracketed timestamp and a second string derived from the
 * line. It returns them as a two-element array and logs both.
 */
package com.evrarel.preciseq.fragment;

import android.util.Log;

import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LyricLineSplitter2<T, R> implements Function {
    public static final LyricLineSplitter2 instance = new LyricLineSplitter2<>();

    @Override
    public final Object apply(Object t) {
        final String x = (String) t;
        // Matches the run of digits, colons and dots between a leading "[" and the following "]";
        // for "[01:23.45]Hi" the group is "01:23.45".
        String pattern = "((?<=^\\[)(\\d|:|\\.)+(?=]))";
        Pattern compile = Pattern.compile(pattern);
        o7.g_2.j(compile, "compile(pattern)");
        o7.g_2.j(x, "x");
        Matcher matcher = compile.matcher(x);
        o7.g_2.j(matcher, "nativePattern.matcher(input)");
        hh.c_2 matchResult = !matcher.find(0) ? null : new hh.c_2(matcher, x);
        // group stays null when the line has no such leading timestamp, so the first array element
        // can be null.
        String group = null;
        if (matchResult != null) {
            group = matchResult.a.group();
            o7.g_2.j(group, "matchResult.group()");
        }
        String s = (String) pg.t_2.A0(new hh.d("(^\\[(\\d|:|\\.)+])").a(x));
        Log.d("lyric", "split " + group + " + " + s);
        return new String[]{group, s};
    }
}
