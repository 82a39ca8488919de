// Stand-in for androidx.compose.material.TextFieldKt (R8 name d0.f7_2): a = TextField, an EditText passing each edit to onValueChange.
package d0;

/**
 * Unlike Compose's TextField, it ignores readOnly, isError, maxLines and visualTransformation.
 */
public final class f7_2 {
    private f7_2() {
    }

    public static void a(String value, Object onValueChange, u0.h_2 modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, Object interactionSource, Object shape, Object colors, i0.h_2 c,
            int changed, int changed1, int defaults) {
        v.Views.open(c, modifier, false);
        v.Views.slot(c, null, label);
        v.Views.slot(c, null, placeholder);
        v.Views.open(c, null, true);
        v.Views.slot(c, null, leadingIcon);
        v.Views.field(c, null, value, onValueChange, (defaults & 8) != 0 || enabled, singleLine);
        v.Views.slot(c, null, trailingIcon);
        v.Views.close(c);
        v.Views.close(c);
    }
}
