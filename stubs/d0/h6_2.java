// Stand-in for androidx.compose.material.TabKt (R8 name d0.h6_2): a = Tab(selected, onClick, modifier, enabled, text, icon, ...).
package d0;

/**
 * Unlike Compose's Tab, the selected and unselected content colours are ignored.
 */
public final class h6_2 {
    private h6_2() {
    }

    public static void a(boolean selected, Object onClick, u0.h_2 modifier, boolean enabled, Object text, Object icon,
            Object interactionSource, long selectedContentColor, long unselectedContentColor, i0.h_2 c, int changed,
            int defaults) {
        android.widget.LinearLayout tab = v.Views.open(c, modifier, false);
        tab.setSelected(selected);
        tab.setEnabled((defaults & 8) != 0 || enabled);
        tab.setOnClickListener(clicked -> v.Views.call(onClick));
        v.Views.slot(c, null, icon);
        v.Views.slot(c, null, text);
        v.Views.close(c);
    }
}
