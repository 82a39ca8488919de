// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (R8 name a0.g_2): a = RoundedCornerShape(percent).
package a0;

public final class g_2 {
    private g_2() {
    }

    public static f_2 a(int percent) {
        return new f_2(percent);
    }
}
