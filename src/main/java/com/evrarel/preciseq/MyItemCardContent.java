/*
 * Card body for the item named by itemId. It emits one list item whose headline lambda is
 * AppNameText for that item. The other filled slot holds EqTargetSwitch, which receives
 * expandedState, the scope, the activity and itemId.
 */
package com.evrarel.preciseq;

public final class MyItemCardContent extends zg.i_2 implements yg.q_2 {
    public final i0.u0_2<Boolean> expandedState;
    public final String itemId;
    public final NewMainActivity activity;
    public final ih.y_2 scope;

    public MyItemCardContent(NewMainActivity newMainActivity, String str, i0.u0_2<Boolean> expandedState, ih.y_2 scope) {
        super(3);
        this.activity = newMainActivity;
        this.itemId = str;
        this.expandedState = expandedState;
        this.scope = scope;
    }

    @Override
    public final Object Z(Object obj, Object obj2, Object obj3) {
        v.s_2 columnScope = (v.s_2) obj;
        i0.h_2 composer = (i0.h_2) obj2;
        int changed = ((Number) obj3).intValue();
        o7.g_2.k(columnScope, "$this$MyItemCard");
        // A changed value of 0x10 gives 0 and defers to composer.B(), while 0 gives 0x10 and
        // always emits the list item.
        if ((changed & 0x51 ^ 0x10) != 0 || !composer.B()) {
            // Both lambdas are wrapped through androidx.activity.o_2.r on every pass, so each sees
            // the current itemId and expandedState.
            g0.w0_2.a((yg.p_2) androidx.activity.o_2.r(composer, -819863827, new AppNameText(this.activity, this.itemId)), null, null, null, null, (yg.p_2) androidx.activity.o_2.r(composer, -819864352, new EqTargetSwitch(this.expandedState, this.scope, this.activity, this.itemId)), null, 0.0f, 0.0f, composer, 196614, 478);
            return og.m_2.a;
        }
        composer.e();
        return og.m_2.a;
    }
}
