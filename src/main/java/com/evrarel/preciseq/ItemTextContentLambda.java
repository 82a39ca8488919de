/*
 * Shows the captured $item string as one text element through g0.e3_2.b.
 */
package com.evrarel.preciseq;

public final class ItemTextContentLambda extends zg.i_2 implements yg.p_2 {
    public final String $item;

    public ItemTextContentLambda(String str) {
        super(2);
        this.$item = str;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        // (flags & 11) ^ 2 lets flags 2 skip when composer.B() is true; flags 0 gives 2 and always
        // draws.
        if ((((Number) obj2).intValue() & 11 ^ 2) != 0 || !composer.B()) {
            String str = this.$item;
            o7.g_2.j(str, "item");
            g0.e3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.e();
        }
        return og.m_2.a;
    }
}
