// Stands in for R8-merged statics (R8 o0.b_2): coerceIn, listOf, and the RemoveCircleOutline icon cache (k).
package o0;

public final class b_2 {
    public static d1.c_2 k;

    private b_2() {
    }

    /** RangesKt.coerceIn(value, min, max) */
    public static float v(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** CollectionsKt.listOf(element) */
    public static java.util.List O(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** CollectionsKt.listOf(elements...) */
    public static java.util.List P(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }
}
