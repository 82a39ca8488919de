/*
 * Index callback that always returns null, though List.get still throws IndexOutOfBoundsException
 * for an index outside $content.
 */
package app.callbacks;

import java.util.List;

public final class NullItemMapper2 extends zg.i_2 implements yg.l_2 {
    public final List $content;

    public NullItemMapper2(List list) {
        super(1);
        this.$content = list;
    }

    @Override
    public final Object h0(Object o) {
        int index = ((Number) o).intValue();
        this.$content.get(index);
        return null;
    }
}
