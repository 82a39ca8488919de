// Stand-in for androidx.compose.material3.ButtonKt (R8 name g0.a0_2): a = TextButton, b = Button; a clickable row around the label.
package g0;

public final class a0_2 {
    private a0_2() {
    }

    public static void a(Object onClick, u0.h_2 modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            i0.h_2 c, int changed, int defaults) {
        v.Views.button(c, modifier, true, onClick, enabled(enabled, defaults), v.r1_2.a, content);
    }

    public static void b(Object onClick, u0.h_2 modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            i0.h_2 c, int changed, int defaults) {
        v.Views.button(c, modifier, true, onClick, enabled(enabled, defaults), v.r1_2.a, content);
    }

    /** The enabled argument, or its default (true) when the mask says it was left out. */
    static boolean enabled(boolean enabled, int defaults) {
        return (defaults & 4) != 0 || enabled;
    }
}
