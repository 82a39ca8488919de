/*
 * Recreates SheetDismissAction on every invocation with $scope, the fragment and the
 * disclaimer-shown state, and passes it to d0.y0_2.b with flags 510.
 */
package com.evrarel.preciseq.fragment;

/**
 * Button content whose click runs SheetDismissAction, with TrialStartTextButtonContent as its label.
 */
public final class TrialDismissButtonContent extends zg.i_2 implements yg.p_2 {
    public final ih.y_2 $scope;
    public final ComposeTest2Fragment this$0;
    public final i0.u0_2<Boolean> $disclaimerShown$delegate;

    public TrialDismissButtonContent(ih.y_2 scope, ComposeTest2Fragment composeTest2Fragment, i0.u0_2<Boolean> disclaimerShown) {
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
            // The label content goes through androidx.activity.o_2.r with -819984768. Example:
            // flags 6 give 6 & 11 = 2, so this is skipped only when composer.B() is true.
            d0.y0_2.b(new SheetDismissAction(this.$scope, this.this$0, this.$disclaimerShown$delegate), null, androidx.activity.o_2.r(composer, -819984768, new TrialStartTextButtonContent(this.this$0)), composer, 510);
        } else {
            composer.e();
        }
        return og.m_2.a;
    }
}
