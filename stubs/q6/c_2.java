// Stands in for R8-merged statics (R8 q6.c_2): dimensionResource, Offset, BorderStroke.
package q6;

public final class c_2 {
    private c_2() {
    }

    /** dimensionResource(id) in dp. */
    public static float y(int id, i0.h_2 composer) {
        android.content.res.Resources res = composer.getContext().getResources();
        return res.getDimension(id) / res.getDisplayMetrics().density;
    }

    /** Offset(x, y) packed. */
    public static long d(float x, float y) {
        return androidx.activity.o_2.e(x, y);
    }

    /** BorderStroke(width, color) */
    public static s.p_2 a(float width, long color) {
        return new s.p_2(width, new z0.n0_2(color));
    }
}
