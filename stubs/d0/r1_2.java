// Stand-in for androidx.compose.material.DividerKt (R8 name d0.r1_2): a = Divider(modifier, color, thickness, startIndent), a thin line.
package d0;

public final class r1_2 {
    private r1_2() {
    }

    public static void a(u0.h_2 modifier, long color, float thickness, float startIndent, i0.h_2 c, int changed,
            int defaults) {
        v.Views.divider(c, modifier);
    }
}
