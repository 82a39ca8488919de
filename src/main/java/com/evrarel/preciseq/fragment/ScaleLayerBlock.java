/*
 * For one page index, derives a distance from the two values itemBounds provides, turns it into
 * two values through H, and writes them to the graphics layer through r, u and c.
 */
package com.evrarel.preciseq.fragment;

public final class ScaleLayerBlock extends zg.i_2 implements yg.l_2 {
    public final d8.g_2 itemBounds;
    public final int pageIndex;

    @Override
    public final Object h0(Object layer) {
        z0.u_2 graphicsLayer = (z0.u_2) layer;
        d8.g_2 bounds = this.itemBounds;
        int n = this.pageIndex;
        float start = bounds.a();
        // Because the distance is absolute, pages equally far before or after give the same
        // result; for example, a()+b() = 2.3 with pageIndex 2 gives a distance of 0.3, so 0.7 is
        // passed to H.
        float distance = Math.abs(bounds.b() + start - n);
        // scale shrinks towards 0.85 and alpha towards 0.5 as the page moves away from the centre
        float scale = androidx.activity.o_2.H(0.85F, 1.0F, 1.0F - o0.b_2.v(distance, 0.0F, 1.0F));
        graphicsLayer.r(scale);

        // r and u always receive the same value.
        graphicsLayer.u(scale);
        graphicsLayer.c(androidx.activity.o_2.H(0.5F, 1.0F, 1.0F - o0.b_2.v(distance, 0.0F, 1.0F)));
        return og.m_2.a;
    }

    public ScaleLayerBlock(d8.g_2 itemBounds, int pageIndex) {
        super(1);
        this.itemBounds = itemBounds;
        this.pageIndex = pageIndex;
    }
}
