// Stand-in for com.google.accompanist.insets.ui.TopAppBarKt (R8 name b8.b_2): a = TopAppBar(title, modifier, contentPadding, navigationIcon, actions, ...), a row.
package b8;

public final class b_2 {
    private b_2() {
    }

    public static void a(Object title, u0.h_2 modifier, v.j1_2 contentPadding, Object navigationIcon, Object actions,
            long backgroundColor, long contentColor, float elevation, i0.h_2 c, int changed, int defaults) {
        v.Views.open(c, modifier, true);
        v.Views.slot(c, null, navigationIcon);
        v.Views.slot(c, null, title);
        v.Views.slot(c, v.r1_2.a, actions);
        v.Views.close(c);
    }
}
