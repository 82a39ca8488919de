/*
 * Passes g0.a0_2.b a BuyFlagLambda built over the shared Boolean state, together with a
 * BuyButtonContent for the current activity as the button body.
 */
package com.evrarel.preciseq;

public final class BuyDialogContent extends zg.i_2 implements yg.p_2 {
    public final i0.u0_2<Boolean> $flag;
    public final NewMainActivity $activity;

    public BuyDialogContent(i0.u0_2<Boolean> mutableState, NewMainActivity newMainActivity) {
        super(2);
        this.$flag = mutableState;
        this.$activity = newMainActivity;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        // Masked by 0xb the argument must equal 2 to allow skipping; for example 3 gives 3 ^ 2 = 1
        // and the dialog content is built.
        if ((((Number) obj2).intValue() & 0xb ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            i0.u0_2<Boolean> mutableState = this.$flag;
            composer.f(1157296644);
            boolean zL = composer.L(mutableState);
            Object objG = composer.g();
            // The stored lambda from g() is reused unless L() reports the flag state changed or
            // g() yields the companion marker, in which case a new BuyFlagLambda is stored with
            // z().
            if (zL || objG == i0.h_2.a_2.b) {
                objG = new BuyFlagLambda(mutableState);
                composer.z(objG);
            }
            composer.F();
            g0.a0_2.b((yg.a_2) objG, null, false, null, null, null, null, null, null,
                    (yg.q_2) androidx.activity.o_2.r(composer, -819904574, new BuyButtonContent(this.$activity)), composer, 805306368, 510);
        }
        return og.m_2.a;
    }
}
