// Stand-in for androidx.compose.material3.TextKt (R8 name g0.e3_2): b = Text(String, ...), a TextView.
package g0;

public final class e3_2 {
    private e3_2() {
    }

    public static void b(String text, u0.h_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, Object onTextLayout, Object style, i0.h_2 c, int changed,
            int changed1, int defaults) {
        // Every styling argument is ignored here; Compose's Text applies them.
        v.Views.text(c, modifier, text);
    }
}
