/*
 * Composable body that, unless skipped, passes b1.c_2.A() to d0.c3_2.b; FragmentComposables wraps
 * INSTANCE as composableLambda3.
 */
package com.evrarel.preciseq.fragment;

import i0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TitleIconLambda extends Lambda implements Function2 {
    public static final TitleIconLambda INSTANCE = new TitleIconLambda();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // changed 2 with the composer skipping goes to skipToGroupEnd; changed 10 gives 10 & 11 =
        // 10, so the body runs.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            d0.c3_2.b(b1.c_2.A(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public TitleIconLambda() {
        super(2);
    }
}
