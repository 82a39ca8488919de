// Stand-in for androidx.compose.material.RadioButtonKt (R8 name d0.k4_2): a = RadioButton(selected, onClick, ...).
package d0;

/**
 * The colors argument is ignored, unlike Compose's RadioButton.
 */
public final class k4_2 {
    private k4_2() {
    }

    public static void a(boolean selected, Object onClick, u0.h_2 modifier, boolean enabled, Object interactionSource,
            Object colors, i0.h_2 c, int changed, int defaults) {
        v.Views.compoundButton(c, android.widget.RadioButton.class, modifier, selected, onClick,
                (defaults & 8) != 0 || enabled);
    }
}
