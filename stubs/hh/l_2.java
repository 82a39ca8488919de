// Stand-in for kotlin.text.StringsKt (R8 hh.l_2: B0 = split$default).
package hh;

import java.util.List;
import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static List<String> B0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
