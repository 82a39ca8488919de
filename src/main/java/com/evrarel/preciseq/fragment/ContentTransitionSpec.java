/*
 * Shared stateless instance whose h0 ignores its argument and, on every call, builds two new q.x_2
 * results and combines them; the two Y calls differ in 300 versus 0 and in their last argument.
 */
package com.evrarel.preciseq.fragment;

public final class ContentTransitionSpec extends zg.i_2 implements yg.l_2 {
    public static final ContentTransitionSpec INSTANCE = new ContentTransitionSpec();

    @Override
    public final Object h0(Object scope) {
        return q.b_2.c(q.x_2.c(androidx.activity.o_2.Y(100, 300, null, 4), 2), q.x_2.d(androidx.activity.o_2.Y(100, 0, null, 6), 2));
    }

    public ContentTransitionSpec() {
        super(1);
    }
}
