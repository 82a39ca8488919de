/*
 * Builds the confirm button of a parameter editor, whose action is a ConfirmDialogAction2 carrying
 * the scope, the parameter $p0, the activity, the editor state, the entered text and the
 * visibility state, all passed on unchanged, and whose label is OkButtonLabel.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

public final class ParameterEditorContentLambda extends zg.i_2 implements yg.p_2 {
    public final ih.y_2 $scope;
    public final PeqParameter $p0;
    public final NewMainActivity $this_run;
    public final i0.k2_2<PeqParameter.PeqEditor> $paramState;
    public final i0.u0_2<String> $text$delegate;
    public final i0.u0_2<Boolean> $visible$delegate;

    public ParameterEditorContentLambda(ih.y_2 coroutineScope, PeqParameter peqParameter, NewMainActivity activity, i0.k2_2<PeqParameter.PeqEditor> state, i0.u0_2<String> mutableState, i0.u0_2<Boolean> mutableState2) {
        super(2);
        this.$scope = coroutineScope;
        this.$p0 = peqParameter;
        this.$this_run = activity;
        this.$paramState = state;
        this.$text$delegate = mutableState;
        this.$visible$delegate = mutableState2;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        if ((((Number) obj2).intValue() & 11 ^ 2) != 0 || !composer.B()) {
            // This action is not kept between passes but created anew each time this branch runs;
            // the label composable uses the key -819942525.
            g0.a0_2.a(new ConfirmDialogAction2(this.$scope, this.$p0, this.$this_run, this.$paramState, this.$text$delegate, this.$visible$delegate), null, false, null, null, null, null, null, null, (yg.q_2) androidx.activity.o_2.r(composer, -819942525, new OkButtonLabel(this.$this_run)), composer, 805306368, 510);
        } else {
            composer.e();
        }
        return og.m_2.a;
    }
}
