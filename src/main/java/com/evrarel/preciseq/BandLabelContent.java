/*
 * Two-argument composable content that shows the localized band label for the zero-based band
 * index held since construction.
 */
package com.evrarel.preciseq;

public final class BandLabelContent extends zg.i_2 implements yg.p_2 {
    public final int $bandIndex;
    public final NewMainActivity $activity;

    @Override
    public final Object a0(Object p1, Object p2) {


        i0.h_2 composer = (i0.h_2) p1;
        int i = ((Number) p2).intValue();

        // With i = 2, 2 & 11 == 2, so the text is skipped only when composer.B() is true, and
        // composer.e() runs instead; with i = 3, 3 & 11 == 3 and the label is always built.
        if ((i & 11) != 2 || !composer.B()) {
            // The index is shifted to one-based for display: a $bandIndex of 0 formats
            // R.string.band with 1.
            String str = $activity.getString(R.string.band, new Object[]{Integer.valueOf($bandIndex + 1)});
            o7.g_2.j(str, "getString(\n             \u2026                        )");
            g0.e3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.e();
        }
        return og.m_2.a;

    }

    public BandLabelContent(NewMainActivity newMainActivity, int i) {
        super(2);
        this.$activity = newMainActivity;
        this.$bandIndex = i;
    }
}
