// Stand-in for androidx.navigation.compose.NavHostKt (R8 name i4.m_2): b = NavHost(navController, startDestination, modifier, route, builder).
package i4;

public final class m_2 {
    private static final q.k_2 SCOPE = new q.k_2() {
    };

    private m_2() {
    }

    public static void b(g4.u_2 navController, String startDestination, u0.h_2 modifier, String route, Object builder,
            i0.h_2 c, int changed, int defaults) {
        show(navController, startDestination, route, modifier, builder, false, c);
    }

    /**
     * Builds the graph (routes and their content), shows the current back-stack entry's content in a layout, and
     * composes again when the controller navigates. {@code scoped}: the content also takes an AnimatedContentScope.
     */
    public static void show(g4.u_2 navController, String startDestination, String route, u0.h_2 modifier,
            Object builder, boolean scoped, i0.h_2 c) {
        g4.s_2 graphBuilder = new g4.s_2();
        v.Views.call(builder, graphBuilder);
        navController.setGraph(route, startDestination, graphBuilder.routes.keySet());
        navController.onChange = i0.h_2::invalidate;
        g4.f_2 entry = navController.current();
        Object content = graphBuilder.routes.get(entry.l.s);
        v.Views.open(c, modifier, false);
        c.f(entry.l.s.hashCode());
        if (content != null) {
            if (scoped) {
                v.Views.call(content, SCOPE, entry, c, 0);
            } else {
                v.Views.call(content, entry, c, 0);
            }
        }
        c.F();
        v.Views.close(c);
    }
}
