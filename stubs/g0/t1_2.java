// Stand-in for androidx.compose.material3.ScaffoldKt (R8 name g0.t1_2): a = Scaffold; top bar, content (no padding), bottom bar in a column.
package g0;

public final class t1_2 {
    private t1_2() {
    }

    public static void a(u0.h_2 modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Object content, i0.h_2 c, int changed, int defaults) {
        v.Views.open(c, modifier, false);
        v.Views.slot(c, null, topBar);
        v.Views.slot(c, new v.k1_2(0f, 0f, 0f, 0f), content);
        v.Views.slot(c, null, floatingActionButton);
        v.Views.slot(c, null, bottomBar);
        v.Views.close(c);
    }
}
