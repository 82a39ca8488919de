// Stands in for androidx.compose.ui.graphics.Color (R8 z0.r_2): a long with the ARGB in its upper 32 bits.
package z0;

/**
 * Stands in for androidx.compose.ui.graphics.Color (R8 z0.r_2): a colour is a long holding the ARGB in its upper
 * 32 bits (sRGB); {@link #argb} gives the Android colour int for the plain views.
 */
public final class r_2 {
    /** Color.Companion */
    public static final a_2 b = new a_2();
    public static final long c = color(0xFF000000);
    public static final long d = color(0xFF444444);
    public static final long e = color(0xFF888888);
    public static final long f = color(0xFFCCCCCC);
    public static final long g = color(0xFFFFFFFF);
    public static final long h = color(0xFFFF0000);
    public static final long i = color(0xFF00FF00);
    public static final long j = color(0xFF0000FF);
    public static final long k = color(0xFFFFFF00);
    public static final long l = color(0xFF00FFFF);
    public static final long m = color(0xFFFF00FF);
    public static final long n = color(0x00000000);

    /** The boxed value. */
    public final long a;

    public r_2(long value) {
        this.a = value;
    }

    /** Color.Companion */
    public static final class a_2 {
    }

    /** A colour from an Android colour int. */
    public static long color(int argb) {
        return ((long) argb) << 32;
    }

    /** The Android colour int of a colour. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** copy$default(color, alpha) */
    public static long b(long color, float alpha) {
        int argb = argb(color);
        return color(((Math.round(alpha * 255) & 0xFF) << 24) | (argb & 0xFFFFFF));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r_2 && ((r_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
