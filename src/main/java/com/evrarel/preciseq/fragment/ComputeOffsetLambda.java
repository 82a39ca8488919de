/*
 * One-argument function that turns an i2.b_2 receiver into an i2.g_2 position that centres an
 * element of sizeDp in the container and shifts it by the stored offset state.
 */
package com.evrarel.preciseq.fragment;

public final class ComputeOffsetLambda extends zg.i_2 implements yg.l_2 {
    public final i0.u0_2<Integer> containerSize;
    public final float sizeDp;
    public final i0.u0_2<y0.c_2> offset;

    public ComputeOffsetLambda(float sizeDp, i0.u0_2<y0.c_2> offset, i0.u0_2<Integer> containerSize) {
        super(1);
        this.sizeDp = sizeDp;
        this.offset = offset;
        this.containerSize = containerSize;
    }

    @Override
    public final Object h0(Object o) {
        i2.b_2 offset = (i2.b_2) o;
        o7.g_2.k(offset, "$this$offset");
        // Each axis is half the container size plus that axis of the offset minus half of
        // offset.T(sizeDp), rounded by bh.b_2.w, and both axes use the same container size; e.g.
        // container 400, x offset 20 and T giving 100 yields 200 + 20 - 50 = 170.
        return new i2.g_2(e0.a_2.d(bh.b_2.w(ComposeTestFragment.getContainerSize(containerSize) / 2.0f + y0.c_2.c(this.offset.getValue().a) - offset.T(sizeDp) / 2.0f), bh.b_2.w(ComposeTestFragment.getContainerSize(containerSize) / 2.0f + y0.c_2.d(this.offset.getValue().a) - offset.T(sizeDp) / 2.0f)));
    }
}
