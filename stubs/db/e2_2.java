package db;

/** Stands in for R8-merged statics (R8 db.e2_2): rememberNavController, currentBackStackEntryAsState. */
public final class e2_2 {
    private e2_2() {
    }

    /** rememberNavController(navigators) */
    public static g4.u_2 f(g4.c0_2[] navigators, i0.h_2 composer) {
        return composer.remember(g4.u_2::new);
    }

    /** currentBackStackEntryAsState(): the entry on top of the back stack at each read. */
    public static i0.State<g4.f_2> d(g4.i_2 navController, i0.h_2 composer) {
        return navController::current;
    }
}
