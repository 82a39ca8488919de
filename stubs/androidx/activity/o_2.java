// Stands in for R8-merged statics in androidx.activity (R8 o_2): Compose runtime/ui/animation helpers.
package androidx.activity;

public final class o_2 {
    private static d1.c_2 addIcon;

    private o_2() {
    }

    /** ComposableLambdaKt.composableLambda(composer, key, true, block) */
    public static p0.a_2 r(i0.h_2 composer, int key, Object block) {
        return new p0.ComposableLambdaImpl(key, true, block);
    }

    /** ComposableLambdaKt.composableLambdaInstance(key, tracked, block) */
    public static p0.b_2 s(int key, boolean tracked, Object block) {
        return new p0.ComposableLambdaImpl(key, tracked, block);
    }

    /** Spacer(modifier): an empty view carrying the modifier. */
    public static void f(u0.h_2 modifier, i0.h_2 composer, int changed) {
        composer.emitView(android.view.View.class, android.view.View::new, modifier);
    }

    /** Offset/Size packing of two floats. */
    public static long e(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** lerp(start, stop, fraction) */
    public static float H(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    /** Icons.Filled.Add */
    public static d1.c_2 y() {
        if (addIcon == null) {
            addIcon = new d1.c_2.a_2("Filled.Add").c();
        }
        return addIcon;
    }

    /** The icon's modifier: nothing to add on a plain view. */
    public static u0.h_2 R() {
        return u0.h_2.a_2.k;
    }

    /** tween$default(durationMillis, delayMillis, easing, mask): the plain views do not animate, the spec is only passed on. */
    public static Object Y(int durationMillis, int delayMillis, Object easing, int mask) {
        return new int[] {durationMillis, delayMillis};
    }

    /** spring$default(dampingRatio, stiffness, mask): all defaults (damping 1, stiffness medium). */
    public static r.l0_2 U(float visibilityThreshold, Object stiffness, int mask) {
        return new r.l0_2(1.0F, 1500.0F);
    }

    /** dynamicTonalPalette(context): the device stand-in has no wallpaper colours, so every tone is 0. */
    public static material.DynamicPalette x(android.content.Context context) {
        return new material.DynamicPalette();
    }
}
