/*
 * A shared zero-argument callback whose F has no effect and returns og.m_2.a; reuse INSTANCE.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class NoOpLambda2 extends zg.i_2 implements a_2 {
   public static final NoOpLambda2 INSTANCE = new NoOpLambda2();

   public NoOpLambda2() {
      super(0);
   }

   @Override
   public final Object F() {
      return og.m_2.a;
   }
}
