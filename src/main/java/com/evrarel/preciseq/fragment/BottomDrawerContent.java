/*
 * Bottom drawer content that draws the fragment's DSP label, passing on the caller's flags shifted
 * into the label call's flag bits.
 */
package com.evrarel.preciseq.fragment;

public final class BottomDrawerContent extends zg.i_2 implements yg.q_2 {
  public final ComposeTestFragment fragment;

  public final int $flags;

  @Override
  public final Object Z(Object scope, Object composerArg, Object changedArg) {
    v.s_2 $this$MyBottomDrawer = (v.s_2) scope;
    i0.h_2 composer = (i0.h_2) composerArg;
    int changed = ((Number) changedArg).intValue();
    o7.g_2.k($this$MyBottomDrawer, "$this$MyBottomDrawer");
    // The mask 0x51 covers bits 0, 4 and 6; only changed with bit 4 set and bits 0 and 6 clear,
    // such as 0x10, gives 0x10 ^ 0x10 = 0 and can take the skip path.
    if ((changed & 0x51 ^ 0x10) == 0 && composer.B()) {
      composer.e();
    } else {
      i2.b_2 localDensity = (i2.b_2) composer.J(androidx.compose.ui.platform.t0_2.e_4);
      d0.u5_2 defaults = d0.u5_2.a;
      localDensity.T(d0.u5_2.c);
      this.fragment.drawDspLabel(null, composer, this.$flags << 3 & 0x70, 1);
    }
    return og.m_2.a;
  }

  public BottomDrawerContent(ComposeTestFragment fragment, int flags) {
    super(3);
    this.fragment = fragment;
    this.$flags = flags;
  }
}
