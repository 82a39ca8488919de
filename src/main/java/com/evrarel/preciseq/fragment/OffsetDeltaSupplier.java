/*
 * Supplies the current float state minus a fixed offset, reading the state again on each call; for
 * example a state of 12.5 with offset 2.5 gives 10.0.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class OffsetDeltaSupplier extends zg.i_2 implements a_2 {
  public final float $offset;

  public final i0.u0_2<Float> $state;

  @Override
  public final Object F() {
    i0.k2_2 state = this.$state;
    return ((Number) state.getValue()).floatValue() - this.$offset;
  }

  public OffsetDeltaSupplier(float $offset, i0.u0_2<Float> $state) {
    super(0);
    this.$offset = $offset;
    this.$state = $state;
  }
}
