// Stand-in for androidx.compose.material3.IconKt (R8 name g0.s0_2): b = Icon(imageVector, description, modifier, tint), a placeholder.
package g0;

public final class s0_2 {
    private s0_2() {
    }

    public static void b(Object imageVector, String contentDescription, u0.h_2 modifier, long tint, i0.h_2 c,
            int changed, int defaults) {
        v.Views.placeholder(c, modifier, contentDescription);
    }
}
