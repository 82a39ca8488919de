/*
 * EmptyLambda.INSTANCE runs the usual skip test, which may call composer.e(). Apart from that it
 * produces nothing, and it always returns og.m_2.a. It is wrapped as emptyLambda.
 */
package com.evrarel.preciseq.fragment;

public final class EmptyLambda extends zg.i_2 implements yg.p_2 {
    public static final EmptyLambda INSTANCE = new EmptyLambda();

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        i0.h_2 composer = (i0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 11 ^ 2) == 0 && composer.B()) {
            composer.e();
        }

        return og.m_2.a;
    }

    public EmptyLambda() {
        super(2);
    }
}
