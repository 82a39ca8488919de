// Stand-in for androidx.compose.material.BottomNavigationKt (R8 name d0.o0_2): a = RowScope.BottomNavigationItem, a clickable icon and label.
package d0;

public final class o0_2 {
    private o0_2() {
    }

    public static void a(v.r1_2 scope, boolean selected, Object onClick, Object icon, u0.h_2 modifier,
            boolean enabled, Object label, boolean alwaysShowLabel, Object interactionSource,
            long selectedContentColor, long unselectedContentColor, i0.h_2 c, int changed, int changed1,
            int defaults) {
        android.widget.LinearLayout item = v.Views.open(c, modifier, false);
        item.setSelected(selected);
        item.setEnabled((defaults & 8) != 0 || enabled);
        item.setOnClickListener(clicked -> v.Views.call(onClick));
        v.Views.slot(c, null, icon);
        // The label is always shown here, while Compose hides it when unselected and
        // alwaysShowLabel is false.
        v.Views.slot(c, null, label);
        v.Views.close(c);
    }
}
