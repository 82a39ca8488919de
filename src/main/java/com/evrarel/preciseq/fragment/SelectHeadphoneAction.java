/*
 * Passes the route string "select_headphone" with the stored controller to g4.i_2.q, using nulls
 * and 6 for the rest, whenever F runs.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class SelectHeadphoneAction extends zg.i_2 implements a_2 {
   public final g4.u_2 navController;

   public SelectHeadphoneAction(g4.u_2 navController) {
      super(0);
      this.navController = navController;
   }

   @Override
   public final Object F() {
      g4.i_2.q(this.navController, "select_headphone", null, null, 6, null);
      return og.m_2.a;
   }
}
