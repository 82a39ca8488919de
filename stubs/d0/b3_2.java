// Stand-in for androidx.compose.material.IconButtonKt (R8 name d0.b3_2): a = IconButton(onClick, modifier, enabled, interactionSource, content).
package d0;

public final class b3_2 {
    private b3_2() {
    }

    public static void a(Object onClick, u0.h_2 modifier, boolean enabled, Object interactionSource, Object content,
            i0.h_2 c, int changed, int defaults) {
        v.Views.button(c, modifier, true, onClick, (defaults & 4) != 0 || enabled, null, content);
    }
}
