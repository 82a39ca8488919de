/*
 * Title text that switches between R.string.enhanced_mode and R.string.basic_mode according to
 * $anyEnabled$delegate, read again on every pass that draws.
 */
package com.evrarel.preciseq;

public final class ModeTitleTextLambda extends zg.i_2 implements yg.p_2 {
    public final NewMainActivity this$0;
    public final i0.k2_2<Boolean> $anyEnabled$delegate;

    public ModeTitleTextLambda(NewMainActivity activity, i0.k2_2<Boolean> state) {
        super(2);
        this.this$0 = activity;
        this.$anyEnabled$delegate = state;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        // Drawing runs whenever (flags & 11) differs from 2, or when composer.B() is false.
        if ((((Number) obj2).intValue() & 11 ^ 2) != 0 || !composer.B()) {
            // true selects enhanced_mode and false basic_mode; the value is unboxed, so null
            // throws a NullPointerException.
            String string = this.this$0.getString(this.$anyEnabled$delegate.getValue().booleanValue() ? R.string.enhanced_mode : R.string.basic_mode);
            o7.g_2.j(string, "getString(\n             …                        )");
            g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.e();
        }
        return og.m_2.a;
    }
}
