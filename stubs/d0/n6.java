// Stand-in for androidx.compose.material.TabRowKt (R8 name d0.n6): a = TabRow(selectedTabIndex, modifier, colours, indicator, divider, tabs), a row.
package d0;

public final class n6 {
    private n6() {
    }

    public static void a(int selectedTabIndex, u0.h_2 modifier, long backgroundColor, long contentColor,
            Object indicator, Object divider, Object tabs, i0.h_2 c, int changed, int defaults) {
        v.Views.box(c, modifier, true, null, tabs);
    }
}
