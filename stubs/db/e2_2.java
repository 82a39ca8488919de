// Stands in for R8-merged statics (R8 db.e2_2): rememberNavController, currentBackStackEntryAsState.
package db;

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

    /** The lifetime in seconds of a JWT id token: exp - iat of its payload (0 when it can't be read). */
    public static long i(String token) {
        try {
            String[] parts = token.split("\\.");
            String payload = new String(android.util.Base64.decode(parts[1], android.util.Base64.URL_SAFE
                    | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING), "UTF-8");
            org.json.JSONObject claims = new org.json.JSONObject(payload);
            return claims.optLong("exp") - claims.optLong("iat");
        } catch (Exception e) {
            return 0L;
        }
    }
}
