/*
 * Draws one gray vertical line per entry in values, centred on the canvas's vertical midpoint,
 * then a shape in the current color whose width follows scrollState. Each value times scale gives
 * a line's length. The x position starts at half the converted lineWidth and advances by spacing
 * before each line is drawn. The colored shape starts at that same half-lineWidth x and spans the
 * full canvas height.
 */
package com.evrarel.preciseq.fragment;

import java.util.List;

public final class FrequencyResponseCanvas extends zg.i_2 implements yg.l_2 {
    public final float lineWidth;
    public final List<Float> values;
    public final float scale;
    public final float spacing;
    public final s.u2_2 scrollState;
    public final i0.k2_2<z0.r_2> color;

    public FrequencyResponseCanvas(float lineWidth, List<Float> values, float scale, float spacing, s.u2_2 scrollState,
                            i0.k2_2<z0.r_2> color) {
        super(1);
        this.lineWidth = lineWidth;
        this.values = values;
        this.scale = scale;
        this.spacing = spacing;
        this.scrollState = scrollState;
        this.color = color;
    }

    @Override
    public final Object h0(Object o) {
        final b1.f_2 canvas = (b1.f_2) o;
        o7.g_2.k(canvas, "$this$Canvas");
        // The result of this call is discarded; only the height read on the next line feeds the
        // layout.
        y0.f_2.d(canvas.d());
        float height = y0.f_2.b(canvas.d());
        float pad = canvas.T(lineWidth) / 2.0F;
        float center = height / 2.0F;
        for (Number v : values) {
            float width = v.floatValue() * scale;
            // The x position is advanced before drawing, so the first line sits one spacing to the
            // right of the starting pad.
            pad += spacing;
            // Example: a height of 100 gives a center of 50; value 0.4 with scale 100 gives length
            // 40, so the line runs between y 70 and y 30.
            float top = center + width / 2.0F;
            float bot = center - width / 2.0F;
            long topLeft = q6.c_2.d(pad, top);
            long bottomLeft = q6.c_2.d(pad, bot);
            long gray = b1.c_2.d(150, 150, 150, 255);
            // Stroke is 80% of spacing, which leaves a 20% gap between neighbours; spacing 10
            // gives a stroke of 8.
            float strokeWidth = spacing * 8.0F / 10.0F;
            b1.f_2.K0(canvas, gray, topLeft, bottomLeft, strokeWidth,
                    0, null, 0.0F, null, 0, 496, null);
        }
        long barColor = color.getValue().a;
        // Width follows the scroll progress over the drawable width.
        long size = androidx.activity.o_2.e((y0.f_2.d(canvas.d()) - canvas.T(lineWidth)) * scrollState.f() / scrollState.e(),
                y0.f_2.b(canvas.d()));
        // Example: a drawable width of 300 with f() 50 and e() 200 gives a shape 75 wide.
        b1.f_2.n0(canvas, barColor, q6.c_2.d(
                canvas.T(lineWidth) / 2.0F, 0.0F), size, 0.0F, null, null, 5, 56, null);
        return og.m_2.a;
    }
}
