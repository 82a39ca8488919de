// Stands in for R8-merged statics (R8 bh.b_2): CoroutineScope(context), Icons.Filled.Search, roundToInt, an unchecked list cast.
package bh;

public final class b_2 {
    private static d1.c_2 icon;

    private b_2() {
    }

    public static d1.c_2 n() {
        if (icon == null) {
            icon = new d1.c_2.a_2("Filled.Search").c();
        }
        return icon;
    }

    /** CoroutineScopeKt.CoroutineScope(context) */
    public static ih.y_2 a(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }

    /** MathKt.roundToInt */
    public static int w(float value) {
        return Math.round(value);
    }

    public static java.util.List z(Object value) {
        return (java.util.List) value;
    }
}
