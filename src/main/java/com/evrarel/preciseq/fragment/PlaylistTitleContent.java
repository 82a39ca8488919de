/*
 * Composable content that shows the playlist string resource as text, coloured with the current
 * value read from the colour state through ComposeTest2Fragment.readColor.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.R;

public final class PlaylistTitleContent extends zg.i_2 implements yg.p_2 {
    public final i0.k2_2<z0.r_2> $colorState;

    public PlaylistTitleContent(i0.k2_2<z0.r_2> state) {
        super(2);
        this.$colorState = state;
    }

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        i0.h_2 composer = (i0.h_2) composerArg;
        // The work is skipped only when (changed & 11) equals 2 and composer.B() is true, in which
        // case composer.e() runs instead.
        if ((((Number) changedArg).intValue() & 11 ^ 2) == 0 && composer.B()) {
            composer.e();
            return og.m_2.a;
        }
        // The colour is passed as the third argument. The final mask, 65530, also clears bit 2,
        // unlike the 65534 used where that argument stays 0L.
        d0.k7_2.b(ib.t_2.A(R.string.playlist, composer), null, ComposeTest2Fragment.readColor(this.$colorState), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65530);
        return og.m_2.a;
    }
}
