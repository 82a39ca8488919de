/*
 * NavigationIconLambda.INSTANCE passes the vector from c0.g_2.f(), a null description and
 * androidx.activity.o_2.R() to d0.c3_2.b with the flags 432 and 8. It is wrapped as
 * navigationIconLambda.
 */
package com.evrarel.preciseq.fragment;

public final class NavigationIconLambda extends zg.i_2 implements yg.p_2 {
    public static final NavigationIconLambda INSTANCE = new NavigationIconLambda();

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        i0.h_2 composer = (i0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 11 ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            d0.c3_2.b(c0.g_2.f(), null, androidx.activity.o_2.R(), 0L, composer, 432, 8);
        }

        return og.m_2.a;
    }

    public NavigationIconLambda() {
        super(2);
    }
}
