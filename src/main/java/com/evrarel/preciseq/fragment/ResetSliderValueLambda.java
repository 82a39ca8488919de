/*
 * Sets valueState to the slider state's e value, but only while valueState holds exactly 0.0, so
 * any non-zero value already there is kept.
 */
package com.evrarel.preciseq.fragment;

public final class ResetSliderValueLambda extends zg.i_2 implements yg.l_2 {
    public final d0.b4_2 sliderState;

    public final i0.u0_2<Float> valueState;

    @Override
    public final Object h0(Object o) {
        o7.g_2.k((m1.n_2) o, "it");
        // The comparison also holds for -0.0, which Java treats as equal to 0.0.
        if ((ComposeTestFragment.getFloatValue(valueState) == 0.0F ? 1 : 0) != 0) {
            valueState.setValue(((Number) sliderState.e.getValue()).floatValue());
        }
        return og.m_2.a;
    }

    public ResetSliderValueLambda(d0.b4_2 sliderState, i0.u0_2<Float> valueState) {
        super(1);
        this.sliderState = sliderState;
        this.valueState = valueState;
    }
}
