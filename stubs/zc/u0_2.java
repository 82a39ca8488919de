// Stands in for R8-merged statics (R8 zc.u0_2): onGloballyPositioned, a modifier helper, coerceIn.
package zc;

public final class u0_2 {
    private u0_2() {
    }

    /** Modifier.onGloballyPositioned(callback): no layout coordinates of its own, so it is never called. */
    public static u0.h_2 D(u0.h_2 modifier, yg.l_2 callback) {
        return modifier;
    }

    /** A drawing modifier (shadow/clip) with no effect on a plain view. */
    public static u0.h_2 j(u0.h_2 modifier) {
        return modifier;
    }

    /** RangesKt.coerceIn(value, min, max) */
    public static float l(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
