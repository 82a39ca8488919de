/*
 * BackdropLabelLambda.INSTANCE passes the literal "Backdrop" to d0.k7_2.b with the flags 6, 0 and
 * 65534. Its skip test matches the other two-argument singletons, and BackdropLambdas wraps it as
 * backdropLabelLambda.
 */
package com.evrarel.preciseq.fragment;

public final class BackdropLabelLambda extends zg.i_2 implements yg.p_2 {
    public static final BackdropLabelLambda INSTANCE = new BackdropLabelLambda();

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        i0.h_2 composer = (i0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 11 ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            d0.k7_2.b("Backdrop", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534);
        }

        return og.m_2.a;
    }

    public BackdropLabelLambda() {
        super(2);
    }
}
