/*
 * Transition factory for a composable destination: it ignores both argument entries and returns
 * q.x_2.h applied to a SignFlipLambda built from the captured expanded flag.
 */
package com.evrarel.preciseq.fragment;

public final class ComposableTransitionFactory extends zg.i_2 implements yg.q_2 {
  public final boolean $expanded;

  @Override
  public final Object Z(Object scope, Object param1, Object param2) {
    q.k_2 $this$composable = (q.k_2) scope;
    g4.f_2 initial = (g4.f_2) param1;
    g4.f_2 target = (g4.f_2) param2;
    o7.g_2.k($this$composable, "$this$composable");
    o7.g_2.k(initial, "$noName_0");
    o7.g_2.k(target, "$noName_1");
    return q.x_2.h(new SignFlipLambda(this.$expanded));
  }

  public ComposableTransitionFactory(boolean expanded) {
    super(3);
    this.$expanded = expanded;
  }
}
