/*
 * Callback on a Boolean that ignores the value. It hands a new TogglePeqParameterCoroutine for the
 * captured band and parameter to og.a_2.c along with the captured scope.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.model.PeqParameter;

public final class PeqUpdateLambda extends zg.i_2 implements yg.l_2 {
    public final ih.y_2 scope;

    public final PeqParameter.PeqEditor band;

    public final PeqParameter parameter;

    @Override
    public final Object h0(Object o) {
        ((Boolean) o).booleanValue();
        og.a_2.c(this.scope, null, 0, new TogglePeqParameterCoroutine(this.band, this.parameter, null), 3);
        return og.m_2.a;
    }

    public PeqUpdateLambda(ih.y_2 scope, PeqParameter.PeqEditor band, PeqParameter parameter) {
        super(1);
        this.scope = scope;
        this.band = band;
        this.parameter = parameter;
    }
}
