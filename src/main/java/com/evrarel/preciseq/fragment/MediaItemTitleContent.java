/*
 * Renders one title string with d0.k7_2.b, unless the skip test below passes.
 */
package com.evrarel.preciseq.fragment;

/**
 * The title text of one entry of the media browse list (PlaylistItemComposable's surface).
 */
public final class MediaItemTitleContent extends zg.i_2 implements yg.p_2 {
    public final String title;

    public MediaItemTitleContent(String title) {
        super(2);
        this.title = title;
    }

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        i0.h_2 composer = (i0.h_2) composerArg;
        // Passes when changed & 11 equals 2 and composer.B() returns true, and then composer.e()
        // runs instead of drawing: 2 or 6 give 2 and pass, 3 gives 3 and draws.
        if ((((Number) changedArg).intValue() & 11 ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            d0.k7_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return og.m_2.a;
    }
}
