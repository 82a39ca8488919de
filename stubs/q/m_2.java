// Stand-in for androidx.compose.animation.AnimatedVisibilityKt (R8 name q.m_2): c = ColumnScope.AnimatedVisibility, d = RowScope.AnimatedVisibility; no animation.
package q;

public final class m_2 {
    private static final n_2 SCOPE = new n_2() {
    };

    private m_2() {
    }

    public static void c(v.t_2 scope, boolean visible, u0.h_2 modifier, Object enter, Object exit, Object label,
            Object content, i0.h_2 c, int changed, int defaults) {
        // Hidden content vanishes at once; Compose keeps it through exit animation.
        if (visible) {
            v.Views.box(c, modifier, false, SCOPE, content);
        }
    }

    public static void d(v.r1_2 scope, boolean visible, u0.h_2 modifier, Object enter, Object exit, Object label,
            Object content, i0.h_2 c, int changed, int defaults) {
        if (visible) {
            v.Views.box(c, modifier, false, SCOPE, content);
        }
    }
}
