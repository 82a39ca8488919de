package com.evrarel.preciseq;

/**
 * Click handler that calls s() on the captured controller and returns Unit.
 */
public final class RefreshAction extends zg.i_2 implements yg.a_2 {
        public final g4.u_2 $controller;

        public RefreshAction(g4.u_2 controller) {
            this.$controller = controller;
            super(0);
        }

        @Override
        public final Object F() {
            this.$controller.s();
            return og.m_2.a;
        }
    }
