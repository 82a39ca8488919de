// Stands in for androidx.compose.ui.unit.Density (R8 i2.b_2): the screen density of the context.
package i2;

public class b_2 {
    public final float density;

    public b_2(float density) {
        this.density = density;
    }

    /** toPx(dp) */
    public float T(float dp) {
        return dp * density;
    }

    /** toDp(px) */
    public float B(float px) {
        return px / density;
    }

    public float getDensity() {
        return density;
    }
}
