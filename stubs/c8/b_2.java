// Stand-in for com.google.accompanist.navigation.animation.AnimatedNavHostKt (R8 name c8.b_2): b = AnimatedNavHost; transitions jump to the target.
package c8;

public final class b_2 {
    private b_2() {
    }

    public static void b(g4.u_2 navController, String startDestination, u0.h_2 modifier, Object contentAlignment,
            String route, Object enterTransition, Object exitTransition, Object popEnterTransition,
            Object popExitTransition, Object builder, i0.h_2 c, int changed, int defaults) {
        i4.m_2.show(navController, startDestination, route, modifier, builder, true, c);
    }
}
