// Stand-in for androidx.compose.material.IconKt (R8 name d0.c3_2): b = Icon(imageVector, description, modifier, tint), a placeholder.
package d0;

public final class c3_2 {
    private c3_2() {
    }

    public static void b(Object imageVector, String contentDescription, u0.h_2 modifier, long tint, i0.h_2 c,
            int changed, int defaults) {
        v.Views.placeholder(c, modifier, contentDescription);
    }
}
