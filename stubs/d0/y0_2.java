// Stand-in for androidx.compose.material.ButtonKt (R8 name d0.y0_2): a = Button, b = TextButton; a clickable row around the label.
package d0;

public final class y0_2 {
    private y0_2() {
    }

    public static void a(Object onClick, u0.h_2 modifier, boolean enabled, Object interactionSource, Object elevation,
            Object shape, Object border, Object colors, Object contentPadding, Object content, i0.h_2 c, int changed,
            int defaults) {
        v.Views.button(c, modifier, true, onClick, (defaults & 4) != 0 || enabled, v.r1_2.a, content);
    }

    public static void b(Object onClick, u0.h_2 modifier, Object content, i0.h_2 c, int changed) {
        v.Views.button(c, modifier, true, onClick, true, v.r1_2.a, content);
    }
}
