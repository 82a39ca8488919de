/*
 * Compose content lambda that calls d0.c3_2.b with bh.b_2.n() and with the color read from
 * colorState through getColorValue.
 */
package com.evrarel.preciseq.fragment;

public final class UiStateContentLambda extends zg.i_2 implements yg.p_2 {
    public final i0.k2_2<z0.r_2> colorState;

    @Override
    public final Object a0(Object composer, Object changed) {
        i0.h_2 compose = (i0.h_2)composer;
        // The call is skipped only when changed & 11 equals 2 and compose.B() is true; for
        // example, changed = 3 masks to 3, so it always runs.
        if((((Number)changed).intValue() & 11) == 2 && compose.B()) {
            compose.e();
        } else {
            d0.c3_2.b(bh.b_2.n(), null, null, ComposeTest2Fragment.getColorValue(this.colorState), compose, 48, 4);
        }
        return og.m_2.a;
    }


    public UiStateContentLambda(i0.k2_2<z0.r_2> colorState) {
        super(2);
        this.colorState = colorState;
    }
}
