/*
 * List item content that passes a value derived from contentPadding.c() into v.v1_2.k along with
 * u0.h_2.a_2.k, then hands the result to androidx.activity.o_2.f.
 */
package com.evrarel.preciseq;

public final class ItemIconContentLambda extends zg.i_2 implements yg.q_2 {
    public final v.j1_2 contentPadding;

    public ItemIconContentLambda(v.j1_2 paddingValues) {
        super(3);
        this.contentPadding = paddingValues;
    }

    @Override
    public final Object Z(Object o, Object o1, Object o2) {
        w.g_2 lazyItemScope = (w.g_2) o;
        i0.h_2 composer = (i0.h_2) o1;
        int intValue = ((Number) o2).intValue();
        o7.g_2.k(lazyItemScope, "$this$item");
        // Skipping needs (flags & 81) equal to 16 and composer.B() true; flags 0 always builds the
        // item.
        if ((intValue & 81 ^ 16) == 0 && composer.B()) {
            composer.e();
        } else {
            int i = u0.h_2.j;
            androidx.activity.o_2.f(v.v1_2.k(u0.h_2.a_2.k, this.contentPadding.c()), composer, 0);
        }
        return og.m_2.a;
    }
}
