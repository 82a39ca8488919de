/*
 * Composable body that, unless skipped, passes a6.g_2.q() and z0.r_2.g to d0.c3_2.b;
 * FragmentComposables wraps INSTANCE as composableLambda8.
 */
package com.evrarel.preciseq.fragment;

import i0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IconLambda extends Lambda implements Function2 {
    public static final IconLambda INSTANCE = new IconLambda();

    @Override
    public final Object invoke(Object p1, Object p2) {

        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // The body is skipped only when changed & 11 is 2 and the composer is skipping; changed 0
        // always runs it.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            d1.c_2 icon = a6.g_2.q();
            d0.c3_2.b(icon, null, null, z0.r_2.g, composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public IconLambda() {
        super(2);
    }
}
