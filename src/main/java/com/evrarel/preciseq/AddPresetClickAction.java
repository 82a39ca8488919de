/*
 * Click handler for adding a preset. F() first calls EditorStateHelper.setDialogShown with the
 * visible state and false. It then hands a new AddPresetCoroutine to og.a_2.c, built from the same
 * scope, activity and presetName state. That coroutine passes an AddPresetTask to og.a_2.c, and
 * the task does the saving.
 */
package com.evrarel.preciseq;

public final class AddPresetClickAction extends zg.i_2 implements yg.a_2 {
        public final ih.y_2 $scope;
        public final i0.u0_2<Boolean> $visibleState;
        public final NewMainActivity $activity;
        public final i0.u0_2<String> $presetName;

        public AddPresetClickAction(ih.y_2 scope, i0.u0_2<Boolean> visibleState, NewMainActivity activity, i0.u0_2<String> presetName) {
            super(0);
            this.$scope = scope;
            this.$visibleState = visibleState;
            this.$activity = activity;
            this.$presetName = presetName;
        }

        @Override
        public final Object F() {
            EditorStateHelper.setDialogShown(this.$visibleState, false);
            ih.y_2 scope = this.$scope;
            og.a_2.c(scope, null, 0, new AddPresetCoroutine(scope, this.$activity, this.$presetName, null), 3);
            return og.m_2.a;
        }
    }
