/*
 * Composable body that emits one g0.a0_2.a button. Its click handler is a QEditConfirmAction built
 * from all six captured values, and its label is a DialogOkButtonLabel for the same activity. The
 * handler therefore receives the same selected-parameter state, text state and dialog flag objects
 * that were passed to this lambda, not copies of their values.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

public final class ParameterEditorLambda extends zg.i_2 implements yg.p_2 {
        public final ih.y_2 $scope;
        public final PeqParameter $parameter;
        public final NewMainActivity $activity;
        public final i0.k2_2<PeqParameter.PeqEditor> $selectedParameterState;
        public final i0.u0_2<String> $text$delegate;
        public final i0.u0_2<Boolean> $showDialog;

        public ParameterEditorLambda(ih.y_2 scope, PeqParameter parameter, NewMainActivity activity, i0.k2_2<PeqParameter.PeqEditor> selectedParameterState, i0.u0_2<String> text, i0.u0_2<Boolean> showDialog) {
            super(2);
            this.$scope = scope;
            this.$parameter = parameter;
            this.$activity = activity;
            this.$selectedParameterState = selectedParameterState;
            this.$text$delegate = text;
            this.$showDialog = showDialog;
        }

        @Override
        public final Object a0(Object composerObj, Object changedObj) {
            i0.h_2 composer = (i0.h_2) composerObj;
            // The skip check applies only when the changed flags masked with 0xb equal 2 and
            // composer.B() is true. For example, changed 10 gives 10 & 0xb = 10, which is not 2,
            // so the button is emitted.
            if ((((Number) changedObj).intValue() & 0xb ^ 2) == 0 && composer.B()) {
                composer.e();
            } else {
                NewMainActivity activity = this.$activity;
                // A new QEditConfirmAction is created on every pass that is not skipped, so it
                // always captures this lambda's current fields.
                g0.a0_2.a(new QEditConfirmAction(this.$scope, this.$parameter, activity, this.$selectedParameterState, this.$text$delegate, this.$showDialog), null, false, null, null, null, null, null, null, (yg.q_2) androidx.activity.o_2.r(composer, -819921356, new DialogOkButtonLabel(activity)), composer, 805306368, 510);
            }
            return og.m_2.a;
        }
    }
