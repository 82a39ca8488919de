/*
 * Builds a button row whose click action is a DismissDialogAction2 bound to
 * $dismissVisible$delegate, kept between passes and rebuilt only when the check below calls for
 * it, and whose label comes from CancelButtonTextLambda.
 */
package com.evrarel.preciseq;

public final class ButtonRowContentLambda extends zg.i_2 implements yg.p_2 {
    public final i0.u0_2<Boolean> $dismissVisible$delegate;
    public final NewMainActivity this$0;

    public ButtonRowContentLambda(i0.u0_2<Boolean> mutableState, NewMainActivity activity) {
        super(2);
        this.$dismissVisible$delegate = mutableState;
        this.this$0 = activity;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        // (flags & 11) ^ 2 is zero only when the masked flags equal 2: flags 2 gives 0 and leaves
        // the choice to composer.B(), while flags 3 gives 1 and always builds the row.
        if ((((Number) obj2).intValue() & 11 ^ 2) != 0 || !composer.B()) {
            i0.u0_2<Boolean> mutableState = this.$dismissVisible$delegate;
            composer.f(1157296644);
            boolean changed = composer.L(mutableState);
            Object dismissAction = composer.g();
            // Reuse the remembered dismiss action unless the state changed
            if (changed || dismissAction == i0.h_2.a_2.b) {
                dismissAction = new DismissDialogAction2(mutableState);
                composer.z(dismissAction);
            }
            composer.F();
            g0.a0_2.a((yg.a_2) dismissAction, null, false, null, null, null, null, null, null, (yg.q_2) androidx.activity.o_2.r(composer, -819952045, new CancelButtonTextLambda(this.this$0)), composer, 805306368, 510);
        } else {
            composer.e();
        }
        return og.m_2.a;
    }
}
