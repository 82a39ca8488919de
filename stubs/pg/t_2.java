// Stand-in for kotlin.collections.CollectionsKt (R8 pg.t_2: A0 = last, L0 = toList).
package pg;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class t_2 {
    private t_2() {
    }

    public static <T> T A0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> List<T> L0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
