// Stand-in for kotlin.collections.ArrayAsCollection (R8 pg.h_2): the array as a collection.
package pg;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class h_2<T> extends AbstractCollection<T> {
    private final List<T> values;

    /**
     * Ignores isVarargs, which Kotlin's toArray uses.
     */
    public h_2(T[] values, boolean isVarargs) {
        this.values = Arrays.asList(values);
    }

    @Override
    public Iterator<T> iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
