/*
 * Label content that looks up R.string.global_dsp through the activity on each pass and passes the
 * string and the composer to g0.e3_2.b.
 */
package com.evrarel.preciseq;

public final class GlobalDspLabel extends zg.i_2 implements yg.p_2 {
    public final NewMainActivity activity;

    public GlobalDspLabel(NewMainActivity newMainActivity) {
        super(2);
        this.activity = newMainActivity;
    }

    @Override
    public final Object a0(Object p0, Object p1) {
        i0.h_2 composer = (i0.h_2) p0;
        // With p1 = 2, 2 & 11 = 2 and 2 ^ 2 = 0, so composer.e() replaces the label when
        // composer.B() is true.
        if ((2 ^ ((Number) p1).intValue() & 11) == 0 && composer.B()) {
            composer.e();
        } else {
            NewMainActivity newMainActivity = this.activity;
            String string = newMainActivity.getString(com.evrarel.preciseq.R.string.global_dsp);

            g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0,
                    65534);
        }
        return og.m_2.a;
    }
}
