// Stand-in for kotlin.collections.CollectionsKt (R8 pg.o_2: l0 = collectionSizeOrDefault).
package pg;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    public static int l0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
