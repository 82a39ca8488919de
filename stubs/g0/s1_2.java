// Stand-in for androidx.compose.material3.RadioButtonKt (R8 name g0.s1_2): a = RadioButton(selected, onClick, ...), a plain RadioButton.
package g0;

public final class s1_2 {
    private s1_2() {
    }

    public static void a(boolean selected, Object onClick, u0.h_2 modifier, boolean enabled, Object colors,
            Object interactionSource, i0.h_2 c, int changed, int defaults) {
        v.Views.compoundButton(c, android.widget.RadioButton.class, modifier, selected, onClick,
                (defaults & 8) != 0 || enabled);
    }
}
