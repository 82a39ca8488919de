/*
 * CloseIconLambda.INSTANCE passes the vector from a6.g_2.q() to d0.c3_2.b with the description
 * "Close" and the flags 48 and 12. BackdropLambdas wraps it as closeIconLambda.
 */
package com.evrarel.preciseq.fragment;

public final class CloseIconLambda extends zg.i_2 implements yg.p_2 {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        i0.h_2 composer = (i0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 11 ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            d0.c3_2.b(a6.g_2.q(), "Close", null, 0L, composer, 48, 12);
        }

        return og.m_2.a;
    }

    public CloseIconLambda() {
        super(2);
    }
}
