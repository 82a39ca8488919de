// Stand-in for kotlin.text.Regex (R8 hh.d: a = split), wrapping it.
package hh;

import java.util.List;
import kotlin.text.Regex;

public final class d {
    private final Regex regex;

    public d(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** split(input) */
    public List<String> a(CharSequence input) {
        return regex.split(input, 0);
    }
}
