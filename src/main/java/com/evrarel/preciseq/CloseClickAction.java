/*
 * Close handler. F() calls PeqParameterCardContent.setPanelShown with the visible state and false,
 * then returns unit, touching no other state.
 */
package com.evrarel.preciseq;

public final class CloseClickAction extends zg.i_2 implements yg.a_2 {
        public final i0.u0_2<Boolean> $visibleState;

        public CloseClickAction(i0.u0_2<Boolean> visibleState) {
            super(0);
            this.$visibleState = visibleState;
        }

        @Override
        public final Object F() {
            PeqParameterCardContent.setPanelShown(this.$visibleState, false);
            return og.m_2.a;
        }
    }
