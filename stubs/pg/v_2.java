// Stand-in for kotlin.collections.EmptyList (R8 pg.v_2: k = INSTANCE), forwarding to it.
package pg;

import java.util.AbstractList;
import java.util.RandomAccess;
import kotlin.collections.EmptyList;

public final class v_2 extends AbstractList<Object> implements RandomAccess {
    public static final v_2 k = new v_2();

    private v_2() {
    }

    @Override
    public Object get(int index) {
        return EmptyList.INSTANCE.get(index);
    }

    @Override
    public int size() {
        return EmptyList.INSTANCE.size();
    }
}
