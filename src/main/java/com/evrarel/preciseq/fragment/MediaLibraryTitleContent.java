/*
 * Draws the media_library string resource as text through d0.k7_2.b, colored with the value
 * readColor takes from $color.
 */
package com.evrarel.preciseq.fragment;

public final class MediaLibraryTitleContent extends zg.i_2 implements yg.p_2 {
    public final i0.k2_2<z0.r_2> $color;

    public MediaLibraryTitleContent(i0.k2_2<z0.r_2> color) {
        super(2);
        this.$color = color;
    }

    @Override
    public final Object a0(Object o, Object o1) {
        i0.h_2 composer = (i0.h_2) o;
        int i = ((Number) o1).intValue();
        // Skip when nothing changed and the composer allows skipping.
        if ((i & 11) != 2 || !composer.B()) {
            // The string is looked up through ib.t_2.A with the composer. Example: flags 6 give 6
            // & 11 = 2, so this branch is skipped only when composer.B() is true.
            d0.k7_2.b(ib.t_2.A(com.evrarel.preciseq.R.string.media_library, composer), null, ComposeTest2Fragment.readColor(this.$color), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65530);
            return og.m_2.a;
        }
        composer.e();
        return og.m_2.a;
    }
}
