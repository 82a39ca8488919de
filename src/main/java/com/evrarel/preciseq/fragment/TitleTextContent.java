/*
 * Two-argument callback that emits the R.string.dsp text, coloured from the held $title state.
 */
package com.evrarel.preciseq.fragment;

public final class TitleTextContent extends zg.i_2 implements yg.p_2 {
    public final i0.k2_2<z0.r_2> $title;

    public TitleTextContent(i0.k2_2<z0.r_2> title) {
        super(2);
        this.$title = title;
    }

    @Override
    public final Object a0(Object composer, Object changed) {
        i0.h_2 composerVar = (i0.h_2) composer;
        // Skip when nothing relevant changed and the composer allows skipping
        if ((((Number) changed).intValue() & 0xb ^ 2) == 0 && composerVar.B()) {
            composerVar.e();
        } else {
            d0.k7_2.b(ib.t_2.A(com.evrarel.preciseq.R.string.dsp, composerVar), null, ComposeTest2Fragment.getColorValue(this.$title), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composerVar, 0, 0, 65530);
        }
        return og.m_2.a;
    }
}
