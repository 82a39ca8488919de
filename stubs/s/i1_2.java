// Stand-in for androidx.compose.foundation.ImageKt (R8 name s.i1_2): a = Image(painter, ...), a placeholder.
package s;

public final class i1_2 {
    private i1_2() {
    }

    public static void a(Object painter, String contentDescription, u0.h_2 modifier, Object alignment,
            Object contentScale, float alpha, Object colorFilter, i0.h_2 c, int changed, int defaults) {
        v.Views.placeholder(c, modifier, contentDescription);
    }
}
