/*
 * SecondaryTextLambda.INSTANCE passes the literal "ll" to d0.k7_2.b with the flags 6, 0 and 65534,
 * behind the same skip test as the other two-argument singletons. It is wrapped as
 * secondaryTextLambda.
 */
package com.evrarel.preciseq.fragment;

public final class SecondaryTextLambda extends zg.i_2 implements yg.p_2 {
    public static final SecondaryTextLambda INSTANCE = new SecondaryTextLambda();

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        i0.h_2 composer = (i0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 11 ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            d0.k7_2.b("ll", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534);
        }

        return og.m_2.a;
    }

    public SecondaryTextLambda() {
        super(2);
    }
}
