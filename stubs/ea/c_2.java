// Stands in for R8-merged statics (R8 ea.c_2): accompanist rememberInsetsPaddingValues, rememberAnimatedNavController.
package ea;

public final class c_2 {
    private c_2() {
    }

    /** rememberInsetsPaddingValues$default: the plain views have no insets to pad. */
    public static v.j1_2 s(Object insets, boolean start, boolean top, boolean end, boolean bottom, i0.h_2 composer, int mask) {
        return new v.k1_2(0.0F, 0.0F, 0.0F, 0.0F);
    }

    /** rememberAnimatedNavController(navigators) */
    public static g4.u_2 r(g4.c0_2[] navigators, i0.h_2 composer) {
        return composer.remember(g4.u_2::new);
    }
}
