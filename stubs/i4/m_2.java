// Stand-in for androidx.navigation.compose.NavHostKt (R8 name i4.m_2): b = NavHost(navController, startDestination, modifier, route, builder);
// as the real one, it pops its back stack on the activity's Back (a callback enabled while more than the start route is stacked).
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
        // the activity's Back pops the back stack while it holds more than the start route
        androidx.activity.OnBackPressedCallback back = c.remember(() -> onBack(navController, c.getContext()));
        back.setEnabled(navController.canPop());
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

    private static androidx.activity.OnBackPressedCallback onBack(g4.u_2 navController, android.content.Context context) {
        androidx.activity.OnBackPressedCallback callback = new androidx.activity.OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                navController.r();
            }
        };
        while (context instanceof android.content.ContextWrapper && !(context instanceof androidx.activity.ComponentActivity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (context instanceof androidx.activity.ComponentActivity) {
            androidx.activity.ComponentActivity activity = (androidx.activity.ComponentActivity) context;
            activity.getOnBackPressedDispatcher().addCallback(activity, callback);
        }
        return callback;
    }
}
