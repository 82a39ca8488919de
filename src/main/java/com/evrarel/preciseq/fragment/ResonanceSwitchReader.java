/*
 * Returns the "resonance_switch" value that gg.b_2.b reads with the fragment's context, passing
 * false as its third argument.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class ResonanceSwitchReader extends zg.i_2 implements a_2 {
   public final ComposeTest2Fragment fragment;

   public ResonanceSwitchReader(ComposeTest2Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object F() {
      return gg.b_2.b(this.fragment.getContext(), "resonance_switch", false);
   }
}
