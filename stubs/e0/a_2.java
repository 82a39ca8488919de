// Stands in for R8-merged statics (R8 e0.a_2): invalidApplier, composable(route), IntOffset, a Status helper, an icon.
package e0;

public final class a_2 {
    private static d1.c_2 icon;

    private a_2() {
    }

    /** ComposablesKt.invalidApplier: never reached, the stand-in's applier is always an i0.d. */
    public static void y() {
        throw new IllegalStateException("Invalid applier");
    }

    /** NavGraphBuilder.composable(route, content) */
    public static void p(g4.s_2 builder, String route, p0.b_2 content) {
        builder.composable(route, content);
    }

    /** IntOffset(x, y) packed. */
    public static long d(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** Icons.Filled.Refresh-style icon getter. */
    public static d1.c_2 u() {
        if (icon == null) {
            icon = new d1.c_2.a_2("Filled.Upload").c();
        }
        return icon;
    }

    /** positionInWindow: no layout of its own, so the origin. */
    public static long C(m1.n_2 coordinates) {
        return 0L;
    }

    /** A failure Status with the message. */
    public static com.google.android.gms.common.api.Status F(String message) {
        return new com.google.android.gms.common.api.Status(8, message);
    }

    /** positionInRoot: no layout of its own, so the origin. */
    public static long A(m1.n_2 coordinates) {
        return 0L;
    }
}
