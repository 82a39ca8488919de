// Stand-in for androidx.compose.material3.OutlinedTextFieldKt (R8 name g0.o1_2): a = OutlinedTextField, as the TextField stand-in.
package g0;

public final class o1_2 {
    private o1_2() {
    }

    public static void a(String value, Object onValueChange, u0.h_2 modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, Object interactionSource, Object shape,
            Object colors, i0.h_2 c, int changed, int changed1, int defaults) {
        // No outline, unlike Material3; readOnly, isError, supportingText and maxLines are ignored
        // here.
        z2_2.field(c, modifier, value, onValueChange, (defaults & 8) != 0 || enabled, singleLine, label, placeholder,
                leadingIcon, trailingIcon);
    }
}
