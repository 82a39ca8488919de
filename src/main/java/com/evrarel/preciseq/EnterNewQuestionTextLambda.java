/*
 * Draws a single text element holding R.string.enter_new_q, read from the activity on every pass
 * that does not take the composer.e() branch.
 */
package com.evrarel.preciseq;

public final class EnterNewQuestionTextLambda extends zg.i_2 implements yg.p_2 {
    public final NewMainActivity this$0;

    public EnterNewQuestionTextLambda(NewMainActivity activity) {
        super(2);
        this.this$0 = activity;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        // (flags & 11) ^ 2 is nonzero for flags 0, so the text is then always drawn; only flags
        // whose masked value is 2 consult composer.B().
        if ((((Number) obj2).intValue() & 11 ^ 2) != 0 || !composer.B()) {
            String string = this.this$0.getString(R.string.enter_new_q);
            o7.g_2.j(string, "getString(R.string.enter_new_q)");
            g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.e();
        }
        return og.m_2.a;
    }
}
