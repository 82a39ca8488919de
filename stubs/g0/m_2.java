// Stand-in for androidx.compose.material3.AndroidMenu (R8 name g0.m_2): a = DropdownMenu (its items inline while expanded), b = DropdownMenuItem.
package g0;

public final class m_2 {
    private m_2() {
    }

    public static void a(boolean expanded, Object onDismissRequest, u0.h_2 modifier, long offset, Object properties,
            Object content, i0.h_2 c, int changed, int defaults) {
        if (expanded) {
            // Drawn inline, not in a popup as in Material3; onDismissRequest is never called here.
            v.Views.box(c, modifier, false, v.t_2.a, content);
        }
    }

    public static void b(Object text, Object onClick, u0.h_2 modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object interactionSource, i0.h_2 c, int changed,
            int defaults) {
        android.widget.LinearLayout item = v.Views.open(c, modifier, true);
        item.setEnabled((defaults & 32) != 0 || enabled);
        item.setOnClickListener(clicked -> v.Views.call(onClick));
        v.Views.slot(c, null, leadingIcon);
        v.Views.slot(c, null, text);
        v.Views.slot(c, null, trailingIcon);
        v.Views.close(c);
    }
}
