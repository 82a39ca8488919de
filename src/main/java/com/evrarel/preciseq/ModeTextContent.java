/*
 * Draws the enable_enhanced_mode string through g0.e3_2.b. The composer comes from the first
 * argument, and the changed argument is ignored, so every call draws the text.
 */
package com.evrarel.preciseq;

/** Overline of the mode row: tapping the row offers enhanced mode. */
public final class ModeTextContent extends zg.i_2 implements yg.p_2 {
    public final NewMainActivity activity;

    public ModeTextContent(NewMainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object a0(Object composer, Object changed) {
        g0.e3_2.b(activity.getString(R.string.enable_enhanced_mode), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, null, null, (i0.h_2) composer, 0, 0, 65534);
        return og.m_2.a;
    }
}
