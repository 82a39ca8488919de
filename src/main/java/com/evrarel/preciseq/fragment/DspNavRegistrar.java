package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class DspNavRegistrar extends zg.i_2 implements a_2 {
  public final g4.u_2 $callbacks;

  @Override
  public final Object F() {
    g4.u_2 callbacks = this.$callbacks;
    // Every call passes "dsp" and a new NavigateOptionsLambda to callbacks.p.
    callbacks.p("dsp", new NavigateOptionsLambda(callbacks));
    return og.m_2.a;
  }

  public DspNavRegistrar(g4.u_2 callbacks) {
    super(0);
    this.$callbacks = callbacks;
  }
}
