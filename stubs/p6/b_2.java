// Stand-in for androidx.compose.foundation.BackgroundKt (R8 name p6.b_2): background(color/brush, shape); colours are not drawn.
package p6;

public final class b_2 {
    private b_2() {
    }

    /** background(brush) */
    public static u0.h_2 f(u0.h_2 modifier, Object brush) {
        return modifier;
    }

    /** background(color, shape) */
    public static u0.h_2 h(u0.h_2 modifier, long color, Object shape) {
        return modifier;
    }

    /** background$default(color) */
    public static u0.h_2 i(u0.h_2 modifier, long color) {
        return modifier;
    }
}
