/*
 * Composable body that shows the captured parameter's on state through g0.i2_2.a. The change
 * handler passed with it is a ParameterToggleHandler for the same scope, editor and parameter.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

public final class ParameterSwitchLambda extends zg.i_2 implements yg.p_2 {
        public final PeqParameter $parameter;
        public final ih.y_2 $scope;
        public final PeqParameter.PeqEditor $editor;

        public ParameterSwitchLambda(PeqParameter parameter, ih.y_2 scope, PeqParameter.PeqEditor editor) {
            super(2);
            this.$parameter = parameter;
            this.$scope = scope;
            this.$editor = editor;
        }

        @Override
        public final Object a0(Object composerObj, Object changedObj) {
            i0.h_2 composer = (i0.h_2) composerObj;
            if ((((Number) changedObj).intValue() & 0xb ^ 2) == 0 && composer.B()) {
                composer.e();
            } else {
                // isOn() is read only on passes that are not skipped, so the shown value follows
                // the parameter only when this body runs again.
                g0.i2_2.a(this.$parameter.isOn(), new ParameterToggleHandler(this.$scope, this.$editor, this.$parameter), null, null, false, null, null, composer, 0, 124);
            }
            return og.m_2.a;
        }
    }
