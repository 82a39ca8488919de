/*
 * ContentLambda.INSTANCE passes the vector from be.b_2.h() to d0.c3_2.b with a null description
 * and the flags 48 and 12. It is wrapped as contentLambda.
 */
package com.evrarel.preciseq.fragment;

public final class ContentLambda extends zg.i_2 implements yg.p_2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        i0.h_2 composer = (i0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 11 ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            d0.c3_2.b(be.b_2.h(), null, null, 0L, composer, 48, 12);
        }

        return og.m_2.a;
    }

    public ContentLambda() {
        super(2);
    }
}
