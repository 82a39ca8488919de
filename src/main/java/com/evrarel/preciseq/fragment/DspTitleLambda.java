/*
 * DspTitleLambda.INSTANCE resolves the dsp string through ib.t_2.A with the composer and passes it
 * to d0.k7_2.b. The first trailing flag is 0 here, where the literal-string siblings use 6. It is
 * wrapped as dspTitleLambda.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.R;

public final class DspTitleLambda extends zg.i_2 implements yg.p_2 {
    public static final DspTitleLambda INSTANCE = new DspTitleLambda();

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        i0.h_2 composer = (i0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 11 ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            d0.k7_2.b(ib.t_2.A(R.string.dsp, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }

        return og.m_2.a;
    }

    public DspTitleLambda() {
        super(2);
    }
}
