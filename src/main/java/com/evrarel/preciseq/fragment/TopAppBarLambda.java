/*
 * TopAppBarLambda.INSTANCE is a three-argument function singleton that calls d0.b3_2.a with
 * EmptyCallback as onClick and the searchTitleLambda wrapper as its content. It is itself wrapped
 * as topAppBarLambda.
 */
package com.evrarel.preciseq.fragment;

public final class TopAppBarLambda extends zg.i_2 implements yg.q_2 {
    public static final TopAppBarLambda INSTANCE = new TopAppBarLambda();

    @Override
    public final Object Z(Object scopeArg, Object composerArg, Object changedArg) {
        i0.h_2 composer = (i0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // This tests whether (changed & 81) equals 16. For changed = 18, 18 & 81 = 16, so
        // composer.B() decides whether composer.e() runs. For changed = 17, (17 & 81) ^ 16 = 1, so
        // the call below always happens.
        if ((changed & 81 ^ 16) == 0 && composer.B()) {
            composer.e();
        } else {
            EmptyCallback onClick = EmptyCallback.INSTANCE;
            BackdropLambdas lambdas = BackdropLambdas.INSTANCE;
            // searchTitleLambda is read from BackdropLambdas on every call, and the static
            // initializer of that class assigns it.
            d0.b3_2.a(onClick, null, false, null, (yg.p_2) BackdropLambdas.searchTitleLambda, composer, 24582, 14);
        }

        return og.m_2.a;
    }

    public TopAppBarLambda() {
        super(3);
    }
}
