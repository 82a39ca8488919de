// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope (R8 b1.f_2); there is no drawing of its own.
package b1;

public class f_2 {
    private final long size;
    private final float density;

    public f_2(long size, float density) {
        this.size = size;
        this.density = density;
    }

    /** getSize */
    public long d() {
        return size;
    }

    /** toPx(dp) */
    public float T(float dp) {
        return dp * density;
    }

    /** drawLine$default: nothing is drawn. */
    public static void K0(f_2 scope, long color, long start, long end, float strokeWidth, int cap, Object pathEffect,
            float alpha, Object colorFilter, int blendMode, int mask, Object marker) {
    }

    /** drawRect$default: nothing is drawn. */
    public static void n0(f_2 scope, long color, long topLeft, long size, float alpha, Object style, Object colorFilter,
            int blendMode, int mask, Object marker) {
    }
}
