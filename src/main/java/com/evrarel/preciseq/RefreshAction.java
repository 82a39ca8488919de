/*
 * Click handler whose F() calls s() on the captured g4.u_2 controller and returns unit.
 */
package com.evrarel.preciseq;

public final class RefreshAction extends zg.i_2 implements yg.a_2 {
        public final g4.u_2 $controller;

        public RefreshAction(g4.u_2 controller) {
            super(0);
            this.$controller = controller;
        }

        @Override
        public final Object F() {
            this.$controller.s();
            return og.m_2.a;
        }
    }
