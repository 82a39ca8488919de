/*
 * Zero-argument action that does nothing and returns unit; INSTANCE holds one shared instance of
 * it.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class NoOpAction2 extends zg.i_2 implements a_2 {
  public static final NoOpAction2 INSTANCE = new NoOpAction2();

  public NoOpAction2() {
    super(0);
  }

  @Override
  public final Object F() {
    return og.m_2.a;
  }
}
