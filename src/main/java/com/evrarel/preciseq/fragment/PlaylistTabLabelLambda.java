/*
 * Emits the playlist tab's label, the localized playlist string. The same shared instance serves
 * every use.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.R;

/**
 * Label of the playlist tab (BackdropLambdas.lambda4, used by PlaylistCheckLambda).
 */
public final class PlaylistTabLabelLambda extends zg.i_2 implements yg.p_2 {
    public static final PlaylistTabLabelLambda INSTANCE = new PlaylistTabLabelLambda();

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        i0.h_2 composer = (i0.h_2) composerArg;
        // Java binds & before ^, so this holds only when changed & 11 equals 2, for example
        // changed 2 or 6. Only then can a skipping composer leave the text unemitted.
        if ((((Number) changedArg).intValue() & 11 ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            d0.k7_2.b(ib.t_2.A(R.string.playlist, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return og.m_2.a;
    }

    public PlaylistTabLabelLambda() {
        super(2);
    }
}
