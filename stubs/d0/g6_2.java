// Stand-in for androidx.compose.material.SwitchKt (R8 name d0.g6_2): a = Switch(checked, onCheckedChange, ...), a plain Switch.
package d0;

public final class g6_2 {
    private g6_2() {
    }

    public static void a(boolean checked, Object onCheckedChange, u0.h_2 modifier, boolean enabled,
            Object interactionSource, Object colors, i0.h_2 c, int changed, int defaults) {
        v.Views.compoundButton(c, android.widget.Switch.class, modifier, checked, onCheckedChange,
                (defaults & 8) != 0 || enabled);
    }
}
