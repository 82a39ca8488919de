// Stand-in for androidx.compose.material3.DividerKt (R8 name g0.l0_2): a = Divider(modifier, thickness, color), a thin line.
package g0;

public final class l0_2 {
    private l0_2() {
    }

    public static void a(u0.h_2 modifier, float thickness, long color, i0.h_2 c, int changed, int defaults) {
        v.Views.divider(c, modifier);
    }
}
