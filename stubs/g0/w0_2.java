// Stand-in for androidx.compose.material3.ListItemKt (R8 name g0.w0_2): a = ListItem(headline, modifier, overline, supporting, leading, trailing, ...).
package g0;

public final class w0_2 {
    private w0_2() {
    }

    public static void a(Object headlineContent, u0.h_2 modifier, Object overlineContent, Object supportingContent,
            Object leadingContent, Object trailingContent, Object colors, float tonalElevation, float shadowElevation,
            i0.h_2 c, int changed, int defaults) {
        // Colors and both elevations are ignored in this stub.
        v.Views.open(c, modifier, true);
        v.Views.slot(c, null, leadingContent);
        v.Views.open(c, null, false);
        v.Views.slot(c, null, overlineContent);
        v.Views.slot(c, null, headlineContent);
        v.Views.slot(c, null, supportingContent);
        v.Views.close(c);
        v.Views.slot(c, null, trailingContent);
        v.Views.close(c);
    }
}
