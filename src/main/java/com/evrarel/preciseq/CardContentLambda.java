/*
 * Fills a card with a row that shows GlobalDspLabel as its text and SwitchToggleContent as its
 * trailing part, with colors computed from enabledState. While expandedState holds true, it also
 * builds a dialog from BuyDialogContent, ContentLambda and the trial title and message texts. The
 * same expandedState object reaches the dismiss action ClearFlagAction2, BuyDialogContent and
 * ContentLambda.
 */
package com.evrarel.preciseq;

public final class CardContentLambda extends zg.i_2 implements yg.q_2 {
    public final i0.u0_2<Boolean> expandedState;
    public final NewMainActivity activity;
    public final i0.k2_2<Boolean> enabledState;
    public final ih.y_2 scope;

    public CardContentLambda(i0.u0_2<Boolean> mutableState, NewMainActivity activity, i0.k2_2<Boolean> state, ih.y_2 coroutineScope) {
        super(3);
        this.expandedState = mutableState;
        this.activity = activity;
        this.enabledState = state;
        this.scope = coroutineScope;
    }

    @Override
    public final Object Z(Object o, Object o1, Object o2) {
        v.s_2 cardScope = (v.s_2) o;
        i0.h_2 composer = (i0.h_2) o1;
        int intValue = ((Number) o2).intValue();
        o7.g_2.k(cardScope, "$this$Card");
        // The skip path runs only when (flags & 81) equals 16 and composer.B() is true; for
        // example, flags 16 may skip, while flags 0 always draws the card.
        if ((intValue & 81 ^ 16) == 0 && composer.B()) {
            composer.e();
        } else {
            // Card content is drawn at half opacity while disabled
            g0.w0_2.a((yg.p_2) androidx.activity.o_2.r(composer, -819909437, new GlobalDspLabel(this.activity)), null, null, null, null, (yg.p_2) androidx.activity.o_2.r(composer, -819910426, new SwitchToggleContent((i0.State<Boolean>) this.enabledState, this.scope, this.activity)), g0.v0_2.a.a(z0.r_2.b(((g0.f0_2) composer.J(g0.g0_2.a_5)).u(), o7.g_2.a(this.enabledState.getValue(), Boolean.TRUE) ? 1.0f : 0.5f), ((g0.f0_2) composer.J(g0.g0_2.a_5)).k(), composer, 508), 0.0f, 0.0f, composer, 196614, 414);
            // getValue() is unboxed here, so a null value throws a NullPointerException; false
            // leaves the card without the dialog.
            if (this.expandedState.getValue().booleanValue()) {
                a0.f_2 shape = a0.g_2.a(16);
                i0.u0_2<Boolean> mutableState = this.expandedState;
                composer.f(1157296644);
                boolean changed = composer.L(mutableState);
                Object dismissAction = composer.g();
                // Reuse the remembered dismiss action unless the state changed
                if (changed || dismissAction == i0.h_2.a_2.b) {
                    dismissAction = new ClearFlagAction2((i0.MutableState) mutableState);
                    composer.z(dismissAction);
                }
                composer.F();
                // Each dialog slot gets its own composable built through androidx.activity.o_2.r
                // with a distinct integer key, and a fresh content lambda object is created for it
                // on every pass through this branch.
                g0.l_2.a((kotlin.jvm.functions.Function0) dismissAction, (yg.p_2) androidx.activity.o_2.r(composer, -819908256, new BuyDialogContent(this.expandedState, this.activity)), null, (yg.p_2) androidx.activity.o_2.r(composer, -819905073, new ContentLambda(this.scope, this.activity, this.expandedState)), null, (yg.p_2) androidx.activity.o_2.r(composer, -819919151, new TrialGlobalTitleText(this.activity)), (yg.p_2) androidx.activity.o_2.r(composer, -819919715, new TrialGlobalMessageText(this.activity)), shape, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16148);
            }
        }
        return og.m_2.a;
    }
}
