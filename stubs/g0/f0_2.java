// Stand-in for androidx.compose.material3.ColorScheme (R8 name g0.f0_2): colour getters as packed Compose colours (ARGB << 32).
package g0;

public class f0_2 {
    private static final long PRIMARY = 0xFF6750A4L << 32;
    private static final long SURFACE = 0xFFFFFBFEL << 32;
    private static final long ON_SURFACE = 0xFF1C1B1FL << 32;
    private static final long SURFACE_VARIANT = 0xFFE7E0ECL << 32;

    public final long g() {
        return PRIMARY;
    }

    public final long k() {
        return ON_SURFACE;
    }

    public final long t() {
        return SURFACE;
    }

    public final long u() {
        return SURFACE_VARIANT;
    }

    public final long y() {
        return SURFACE;
    }
}
