/*
 * Configures an options receiver. It sets a pop-up target from the r field of what g4.r_2.y.a
 * derives from navController.i(), and sets flags b and c to true.
 */
package com.evrarel.preciseq.fragment;

public final class NavigateOptionsBuilder2 extends zg.i_2 implements yg.l_2 {
   public final g4.u_2 navController;

   public NavigateOptionsBuilder2(g4.u_2 navController) {
      super(1);
      this.navController = navController;
   }

   @Override
   public final Object h0(Object receiver) {
      g4.x_2 options = (g4.x_2) receiver;
      options.a(g4.r_2.y.a(this.navController.i()).r, PopUpToInclusiveLambda2.INSTANCE);
      options.b = true;
      options.c = true;
      return og.m_2.a;
   }
}
