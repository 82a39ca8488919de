/*
 * Two-argument content that passes a new TrialStartClickAction, built on $scope, the fragment and
 * the disclaimer-shown state, to d0.y0_2.b together with TrialStartLabelContent.
 */
package com.evrarel.preciseq.fragment;

public final class TrialStartButtonContent extends zg.i_2 implements yg.p_2 {
    public final ih.y_2 $scope;
    public final ComposeTest2Fragment this$0;
    public final i0.u0_2<Boolean> $disclaimerShown$delegate;

    public TrialStartButtonContent(ih.y_2 scope, ComposeTest2Fragment composeTest2Fragment, i0.u0_2<Boolean> disclaimerShown) {
        super(2);
        this.$scope = scope;
        this.this$0 = composeTest2Fragment;
        this.$disclaimerShown$delegate = disclaimerShown;
    }

    @Override
    public final Object a0(Object o, Object o1) {
        i0.h_2 composer = (i0.h_2) o;
        int i = ((Number) o1).intValue();
        // Skip when nothing changed and the composer allows skipping.
        if ((i & 11) != 2 || !composer.B()) {
            // A new action and label are created on every drawing, and TrialStartLabelContent
            // first goes through androidx.activity.o_2.r with -819884832. Flags 2 give 2 & 11 = 2,
            // so composer.B() decides.
            d0.y0_2.b(new TrialStartClickAction(this.$scope, this.this$0, this.$disclaimerShown$delegate), null, androidx.activity.o_2.r(composer, -819884832, new TrialStartLabelContent(this.this$0)), composer, 510);
        } else {
            composer.e();
        }
        return og.m_2.a;
    }
}
