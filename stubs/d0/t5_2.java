// Stand-in for androidx.compose.material.SurfaceKt (R8 name d0.t5_2): a = Surface(modifier, shape, color, contentColor, border, elevation, content).
package d0;

public final class t5_2 {
    private t5_2() {
    }

    public static void a(u0.h_2 modifier, Object shape, long color, long contentColor, Object border, float elevation,
            Object content, i0.h_2 c, int changed, int defaults) {
        v.Views.box(c, modifier, false, null, content);
    }
}
