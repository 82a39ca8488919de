// Stand-in for androidx.compose.material3.IconButtonKt (R8 name g0.r0_2): a = IconButton(onClick, modifier, enabled, colors, interactionSource, content).
package g0;

public final class r0_2 {
    private r0_2() {
    }

    public static void a(Object onClick, u0.h_2 modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, i0.h_2 c, int changed, int defaults) {
        v.Views.button(c, modifier, true, onClick, a0_2.enabled(enabled, defaults), null, content);
    }
}
