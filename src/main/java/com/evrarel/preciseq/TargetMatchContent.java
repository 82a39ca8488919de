/*
 * Draws a g0.s1_2 control whose first argument comes from comparing the target's id with targetId,
 * with EmptyAction as the callback and a modifier built from R.dimen.search_bar_ui_height.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.EqTarget;

public final class TargetMatchContent extends zg.i_2 implements yg.p_2 {
    public final EqTarget $target;
    public final String $targetId;

    public TargetMatchContent(EqTarget eqTarget, String str) {
        super(2);
        this.$target = eqTarget;
        this.$targetId = str;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        if ((((Number) obj2).intValue() & 0xb ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            EqTarget eqTarget = this.$target;
            // A null target contributes null as its id to the comparison instead of calling getId,
            // which avoids dereferencing a missing target.
            boolean zA = o7.g_2.a(eqTarget == null ? null : eqTarget.getId(), this.$targetId);
            u0.h_2 modifier = v.v1_2.o(u0.h_2.a_2.k, q6.c_2.y(R.dimen.search_bar_ui_height, composer));
            g0.s1_2.a(zA, EmptyAction.INSTANCE, modifier, false, null, null, composer, 3120, 48);
        }
        return og.m_2.a;
    }
}
