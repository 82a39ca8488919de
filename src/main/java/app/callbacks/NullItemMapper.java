/*
 * Maps any index to null after reading that list position, so an out-of-range index still throws
 * IndexOutOfBoundsException.
 */
package app.callbacks;

import java.util.List;

public final class NullItemMapper extends zg.i_2 implements yg.l_2 {
    public final List $items;

    public NullItemMapper(List list) {
        super(1);
        this.$items = list;
    }

    @Override
    public final Object h0(Object obj) {
        int i = ((Number) obj).intValue();
        this.$items.get(i);
        return null;
    }
}
