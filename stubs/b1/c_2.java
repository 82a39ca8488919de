// Stands in for R8-merged statics (R8 b1.c_2): Updater.set, padding, colours and other Compose helpers.
package b1;

import android.view.View;

public final class c_2 {
    private static d1.c_2 icon;

    private c_2() {
    }

    /** Updater.set(composer, value, block): runs the setter on the node being built. */
    public static void Z(i0.h_2 composer, Object value, Object block) {
        composer.apply(value, (yg.p_2<?, ?, ?>) block);
    }

    /** Updater constructor-impl: nothing to keep. */
    public static i0.h_2 y(i0.h_2 composer) {
        return composer;
    }

    /** Modifier.padding(PaddingValues) */
    public static u0.h_2 P(u0.h_2 modifier, v.k1_2 padding) {
        return padding(modifier, padding.start, padding.top, padding.end, padding.bottom);
    }

    /** Modifier.padding$default(start, top, end, bottom, mask) */
    public static u0.h_2 T(u0.h_2 modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end,
                (mask & 8) != 0 ? 0 : bottom);
    }

    static u0.h_2 padding(u0.h_2 modifier, float start, float top, float end, float bottom) {
        return modifier.l0(new u0.h_2() {
            @Override
            public void applyTo(View view) {
                float d = view.getResources().getDisplayMetrics().density;
                view.setPaddingRelative((int) (start * d), (int) (top * d), (int) (end * d), (int) (bottom * d));
            }
        });
    }

    /** Icons.Filled.ArrowBack */
    public static d1.c_2 A() {
        if (icon == null) {
            icon = new d1.c_2.a_2("Filled.ArrowBack").c();
        }
        return icon;
    }

    /** Color(red, green, blue, alpha) as a packed colour. */
    public static long d(int red, int green, int blue, int alpha) {
        return z0.r_2.color(android.graphics.Color.argb(alpha, red, green, blue));
    }

    /** A selection border: 1 dp when selected, none otherwise. */
    public static s.p_2 O(boolean selected, i0.h_2 composer, int changed) {
        return new s.p_2(selected ? 1.0F : 0.0F, new z0.n0_2(z0.r_2.c));
    }

    /** Card colours from a container colour: the colour itself. */
    public static Object t(long containerColor, i0.h_2 composer, int changed, int defaults) {
        return new z0.r_2(containerColor);
    }
}
