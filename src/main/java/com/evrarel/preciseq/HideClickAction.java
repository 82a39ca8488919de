/*
 * Hide handler. F() calls DspMainContent.setDialogShown with the visible state and false, then
 * returns unit; the state is the only thing it holds.
 */
package com.evrarel.preciseq;

public final class HideClickAction extends zg.i_2 implements yg.a_2 {
        public final i0.u0_2<Boolean> $visibleState;

        public HideClickAction(i0.u0_2<Boolean> visibleState) {
            super(0);
            this.$visibleState = visibleState;
        }

        @Override
        public final Object F() {
            DspMainContent.setDialogShown(this.$visibleState, false);
            return og.m_2.a;
        }
    }
