// Stand-in for androidx.compose.material3.AppBarKt (R8 name g0.n_2): b = TopAppBar(title, modifier, navigationIcon, actions, ...), a row.
package g0;

public final class n_2 {
    private n_2() {
    }

    public static void b(Object title, u0.h_2 modifier, Object navigationIcon, Object actions, Object windowInsets,
            Object colors, Object scrollBehavior, i0.h_2 c, int changed, int defaults) {
        v.Views.open(c, modifier, true);
        v.Views.slot(c, null, navigationIcon);
        v.Views.slot(c, null, title);
        v.Views.slot(c, v.r1_2.a, actions);
        v.Views.close(c);
    }
}
