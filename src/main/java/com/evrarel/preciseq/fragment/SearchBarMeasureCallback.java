/*
 * Records layout coordinates for the search bar. While measuredState reads 0, each call stores the
 * root position obtained from e0.a_2.A in positionState, then stores i2.i_2.c of coordinates.f()
 * in measuredState.
 */
package com.evrarel.preciseq.fragment;

import e0.a_2;

public final class SearchBarMeasureCallback extends zg.i_2 implements yg.l_2 {
    public final i0.u0_2<Integer> measuredState;
    public final i0.u0_2<y0.c_2> positionState;

    public SearchBarMeasureCallback(i0.u0_2<Integer> measuredState, i0.u0_2<y0.c_2> positionState) {
        super(1);
        this.measuredState = measuredState;
        this.positionState = positionState;
    }

    @Override
    public final Object h0(Object o) {
        m1.n_2 coordinates = (m1.n_2) o;
        // Only record position and size on the first measurement
        if (ComposeTestFragment.getIntValue(this.measuredState) == 0) {
            i0.u0_2<y0.c_2> position = this.positionState;
            long rootPosition = a_2.A(coordinates);
            // The position is written before measuredState, so any later call after a nonzero
            // value leaves both untouched. If the stored value is 0, the next call records again.
            position.setValue(new y0.c_2(rootPosition));
            this.measuredState.setValue(i2.i_2.c(coordinates.f()));
        }
        return og.m_2.a;
    }
}
