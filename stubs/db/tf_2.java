// Stands in for the splitting iterator of Firebase Auth's shaded Guava (R8 db.tf_2): the parts of a text between the splitter's separators.
package db;

import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Pattern;

public final class tf_2 implements Iterator<String> {
    private final Iterator<String> parts;

    public tf_2(fd_2 splitter, CharSequence text) {
        String separator = splitter.a == null ? "" : splitter.a;
        this.parts = Arrays.asList(text.toString().split(Pattern.quote(separator), -1)).iterator();
    }

    @Override
    public boolean hasNext() {
        return parts.hasNext();
    }

    @Override
    public String next() {
        return parts.next();
    }
}
