// Stands in for the Splitter.Strategy of Firebase Auth's shaded Guava (R8 db.f1_2): i = the iterator over the parts of a text.
package db;

import java.util.Iterator;

public interface f1_2 {
    Iterator i(fd_2 splitter, CharSequence text);
}
