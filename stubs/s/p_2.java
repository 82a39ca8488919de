// Stand-in for androidx.compose.foundation.BorderStroke (R8 name s.p_2).
package s;

public final class p_2 {
    public final float width;
    public final Object brush;

    public p_2(float width, Object brush) {
        this.width = width;
        this.brush = brush;
    }
}
