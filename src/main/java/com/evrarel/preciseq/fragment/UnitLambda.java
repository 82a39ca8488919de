/*
 * A shared zero-argument callback whose F has no effect and returns og.m_2.a; reuse INSTANCE.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class UnitLambda extends zg.i_2 implements a_2 {
   public static final UnitLambda INSTANCE = new UnitLambda();

   public UnitLambda() {
      super(0);
   }

   @Override
   public final Object F() {
      return og.m_2.a;
   }
}
