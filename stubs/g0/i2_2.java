// Stand-in for androidx.compose.material3.SwitchKt (R8 name g0.i2_2): a = Switch(checked, onCheckedChange, ...), a plain Switch.
package g0;

public final class i2_2 {
    private i2_2() {
    }

    public static void a(boolean checked, Object onCheckedChange, u0.h_2 modifier, Object thumbContent,
            boolean enabled, Object colors, Object interactionSource, i0.h_2 c, int changed, int defaults) {
        v.Views.compoundButton(c, android.widget.Switch.class, modifier, checked, onCheckedChange,
                (defaults & 16) != 0 || enabled);
    }
}
