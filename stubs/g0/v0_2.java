// Stand-in for androidx.compose.material3.CardDefaults (R8 name g0.v0_2): a = INSTANCE, static a = cardColors.
package g0;

public final class v0_2 {
    public static final v0_2 a = new v0_2();

    private v0_2() {
    }

    public static u0_2 a(long containerColor, long contentColor, i0.h_2 c, int defaults) {
        return new u0_2();
    }
}
