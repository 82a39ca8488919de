/*
 * Content for an animated-visibility scope that calls w.f_2.b with a PlayQueueListContent built
 * from queue, fragment and position. The modifier is filled to fraction 1 and given color at 0.6
 * alpha.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.model.PlayQueue;

import u0.a_2;

public final class PlayingControlVisibilityContent extends zg.i_2 implements yg.q_2 {
    public final ComposeTest2Fragment fragment;
    public final PlayQueue queue;
    public final long color;
    public final int position;
    public final float offsetY;

    public PlayingControlVisibilityContent(long color, float offsetY, PlayQueue queue, ComposeTest2Fragment fragment, int position) {
        super(3);
        this.color = color;
        this.offsetY = offsetY;
        this.queue = queue;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Object Z(Object receiver, Object composerArg, Object changedArg) {
        final q.n_2 visibilityScope = (q.n_2) receiver;
        final i0.h_2 composer = (i0.h_2) composerArg;
        ((Number) changedArg).intValue();
        o7.g_2.k(visibilityScope, "$this$AnimatedVisibility");
        // The height argument is offsetY minus a composer-provided a8.m_2 value converted by
        // i2.b_2.B, minus 16, minus the playing_control_ui_height dimension. For example, offsetY
        // 600 with a converted value of 48 and a dimension of 80 gives 456.
        w.f_2.b(v.v1_2.k(p6.b_2.i(v.v1_2.i(u0.h_2.a_2.k, 1f), z0.r_2.b(color, 0.6f)),
                offsetY - ((i2.b_2) composer.J(androidx.compose.ui.platform.t0_2.e_4)).B(((a8.m_2) composer.J(a8.n_2.a_5)).a().e())
                        - 16
                        - q6.c_2.y(R.dimen.playing_control_ui_height, composer)), null, null, false, null, a_2.a_3.n, null, false,
                new PlayQueueListContent(queue, fragment, position), composer, 196608, 222);
        return og.m_2.a;
    }
}
