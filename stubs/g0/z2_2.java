// Stand-in for androidx.compose.material3.TextFieldKt (R8 name g0.z2_2): a = TextField, an EditText passing each edit to onValueChange.
package g0;

public final class z2_2 {
    private z2_2() {
    }

    public static void a(String value, Object onValueChange, u0.h_2 modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, Object interactionSource, Object shape,
            Object colors, i0.h_2 c, int changed, int changed1, int defaults) {
        field(c, modifier, value, onValueChange, (defaults & 8) != 0 || enabled, singleLine, label, placeholder,
                leadingIcon, trailingIcon);
    }

    /** A column: label and placeholder, then a row of leading icon, EditText, trailing icon. */
    static void field(i0.h_2 c, u0.h_2 modifier, String value, Object onValueChange, boolean enabled,
            boolean singleLine, Object label, Object placeholder, Object leadingIcon, Object trailingIcon) {
        v.Views.open(c, modifier, false);
        v.Views.slot(c, null, label);
        v.Views.slot(c, null, placeholder);
        v.Views.open(c, null, true);
        v.Views.slot(c, null, leadingIcon);
        v.Views.field(c, null, value, onValueChange, enabled, singleLine);
        v.Views.slot(c, null, trailingIcon);
        v.Views.close(c);
        v.Views.close(c);
    }
}
