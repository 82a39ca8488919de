/*
 * Draws the platform's android.R.string.ok, so the label follows the device language and not an
 * app string.
 */
package com.evrarel.preciseq;

/** The confirm button's label: the platform OK string. */
public final class ConfirmButtonLabel extends zg.i_2 implements yg.q_2 {
    public final NewMainActivity activity;

    public ConfirmButtonLabel(NewMainActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object Z(Object rowScope, Object composerObj, Object changed) {
        // Only the composer argument is used; rowScope and changed are ignored.
        i0.h_2 composer = (i0.h_2) composerObj;
        g0.e3_2.b(activity.getString(android.R.string.ok), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                null, null, composer, 0, 0, 65534);
        return og.m_2.a;
    }
}
