// Stand-in for kotlin.text.MatcherMatchResult (R8 hh.c_2: a = the matcher).
package hh;

import java.util.regex.Matcher;

public final class c_2 {
    public final Matcher a;

    public c_2(Matcher matcher, CharSequence input) {
        this.a = matcher;
    }
}
