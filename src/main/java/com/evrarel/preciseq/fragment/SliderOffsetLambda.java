/*
 * One-argument lambda that ignores its argument and builds an offset from offsetX minus the swipe
 * state's e value. For example, 120.5 minus 20.5 gives 100.0, which goes through bh.b_2.w. The
 * result is paired with 0 by e0.a_2.d and wrapped in an i2.g_2.
 */
package com.evrarel.preciseq.fragment;

import e0.a_2;

public final class SliderOffsetLambda extends zg.i_2 implements yg.l_2 {
    public final d0.b4_2 swipeState;
    public final i0.u0_2<Float> offsetX;

    public SliderOffsetLambda(d0.b4_2 swipeState, i0.u0_2<Float> offsetX) {
        super(1);
        this.swipeState = swipeState;
        this.offsetX = offsetX;
    }

    @Override
    public final Object h0(Object o) {
        long offset = a_2.d(0, bh.b_2.w(ComposeTestFragment.getFloatValue(this.offsetX) - ((Number) this.swipeState.e.getValue()).floatValue()));
        return new i2.g_2(offset);
    }
}
