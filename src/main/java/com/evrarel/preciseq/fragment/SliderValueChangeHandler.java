/*
 * One-argument handler that turns its m1.n_2 argument into a y value scaled by maxValue and stores
 * that value in the float state only if it changed and lies within [-1, 1].
 */
package com.evrarel.preciseq.fragment;

public final class SliderValueChangeHandler extends zg.i_2 implements yg.l_2 {
    public final i0.u0_2<Float> value;
    public final float maxValue;

    public SliderValueChangeHandler(float maxValue, i0.u0_2<Float> state) {
        super(1);
        this.maxValue = maxValue;
        this.value = state;
    }

    @Override
    public final Object h0(Object o1) {
        m1.n_2 it = (m1.n_2) o1;
        o7.g_2.k(it, "it");
        // The value is the y component of e0.a_2.C(it) divided by maxValue; e.g. y 150 with
        // maxValue 300 gives 0.5, which is kept, while y 600 gives 2.0, which is dropped. 0
        // divided by 0 gives NaN, which never compares equal, so it is dropped.
        float f = y0.c_2.d(e0.a_2.C(it)) / maxValue;
        i0.k2_2<Float> mutableState = this.value;
        // only accept a changed value that already lies within [-1, 1]
        if (!(mutableState.getValue().floatValue() == f) && f == o0.b_2.v(f, -1.0f, 1.0f)) {
            value.setValue(Float.valueOf(f));
        }
        return og.m_2.a;
    }
}
