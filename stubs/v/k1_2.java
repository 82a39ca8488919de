// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl (R8 name v.k1_2).
package v;

/**
 * Negative paddings are kept, unlike Compose, which rejects them.
 */
public final class k1_2 implements j1_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public k1_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float b() {
        return bottom;
    }

    @Override
    public float c() {
        return top;
    }
}
