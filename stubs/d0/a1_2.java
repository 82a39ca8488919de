// Stand-in for androidx.compose.material.Colors (R8 name d0.a1_2): colour getters as packed Compose colours (ARGB << 32).
package d0;

public class a1_2 {
    private static final long PRIMARY = 0xFF6200EEL << 32;
    private static final long SECONDARY = 0xFF03DAC6L << 32;
    private static final long SURFACE = 0xFFFFFFFFL << 32;
    private static final long ON_SURFACE = 0xFF000000L << 32;

    public final long a() {
        return ON_SURFACE;
    }

    public final long c() {
        return PRIMARY;
    }

    public final long g() {
        return SECONDARY;
    }

    public final long h() {
        return ON_SURFACE;
    }

    public final long l() {
        return SURFACE;
    }
}
