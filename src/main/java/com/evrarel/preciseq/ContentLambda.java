/*
 * Composable body invoked with a composer and changed flags. Unless the skip check holds, it emits
 * one g0.a0_2.b button. The button's click handler and its label content both close over the same
 * activity instance.
 */
package com.evrarel.preciseq;

/**
 * Dialog content with a single text button. ActivityFlagResetAction gets the scope, activity and visible
 * state, and TrialStartTextLambda supplies the label.
 */
public final class ContentLambda extends zg.i_2 implements yg.p_2 {
        public final ih.y_2 $scope;
        public final NewMainActivity $activity;
        public final i0.u0_2<Boolean> $visibleState;

        public ContentLambda(ih.y_2 scope, NewMainActivity activity, i0.u0_2<Boolean> visibleState) {
            super(2);
            this.$scope = scope;
            this.$activity = activity;
            this.$visibleState = visibleState;
        }

        @Override
        public final Object a0(Object composerObj, Object changedObj) {
            i0.h_2 composer = (i0.h_2) composerObj;
            // The changed flags are masked with 0xb and compared with 2. For changed 2, 2 & 0xb is
            // 2, so if composer.B() is true only composer.e() runs. For changed 3 the mask gives
            // 3, so the button is rebuilt.
            if ((((Number) changedObj).intValue() & 0xb ^ 2) == 0 && composer.B()) {
                composer.e();
            } else {
                NewMainActivity activity = this.$activity;
                // New handler and label objects are created on every pass that is not skipped,
                // each capturing the current field values.
                g0.a0_2.b(new ActivityFlagResetAction(this.$scope, activity, this.$visibleState), null, false, null, null, null, null, null, null, (yg.q_2) androidx.activity.o_2.r(composer, -819906332, new TrialStartTextLambda(activity)), composer, 805306368, 510);
            }
            return og.m_2.a;
        }
    }
