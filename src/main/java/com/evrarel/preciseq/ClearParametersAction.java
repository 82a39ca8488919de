/*
 * When invoked, starts a ClearPeqParameterCoroutine in the given scope and returns without waiting
 * for it.
 */
package com.evrarel.preciseq;

/** The reset button: launches ClearPeqParameterCoroutine, which clears the editor's bands. */
public final class ClearParametersAction extends zg.i_2 implements yg.a_2 {
    public final ih.y_2 scope;
    /**
     * This code never reads the editor state; it only passes it to the coroutine.
     */
    public final i0.k2_2<com.evrarel.preciseq.model.PeqParameter.PeqEditor> parameterState;

    public ClearParametersAction(ih.y_2 scope, i0.k2_2<com.evrarel.preciseq.model.PeqParameter.PeqEditor> parameterState) {
        super(0);
        this.scope = scope;
        this.parameterState = parameterState;
    }

    @Override
    public final Object F() {
        og.a_2.c(this.scope, null, 0, new ClearPeqParameterCoroutine(this.parameterState, null), 3);
        return og.m_2.a;
    }
}
