/*
 * Content shown inside an AnimatedVisibility scope: it emits one vertical column layout node and
 * places two SearchBarLayout rows from the fragment inside it. Each row gets a clickable modifier
 * whose action is bound to the same callbacks object, plus composable content that reads one of
 * the two label states. The caller's flags are packed once into rowFlags, and both rows use that
 * same value.
 */
package com.evrarel.preciseq.fragment;

import java.util.Objects;

import o1.w_2$a;

import u0.a_2;

public final class AnimatedVisibilityContent3 extends zg.i_2 implements yg.q_2 {
  public final ComposeTest2Fragment fragment;

  public final int $flags;

  public final g4.u_2 $callbacks;

  public final i0.k2_2<String> $firstLabel;

  public final i0.k2_2<String> $secondLabel;

  @Override
  public final Object Z(Object scopeArg, Object composerArg, Object changedArg) {
    q.n_2 $this$AnimatedVisibility = (q.n_2) scopeArg;
    i0.h_2 $composer = (i0.h_2) composerArg;
    ((Number) changedArg).intValue();
    o7.g_2.k($this$AnimatedVisibility, "$this$AnimatedVisibility");
    ComposeTest2Fragment fragment = this.fragment;
    int flags = this.$flags;
    g4.u_2 callbacks = this.$callbacks;
    i0.k2_2<String> firstLabel = this.$firstLabel;
    i0.k2_2<String> secondLabel = this.$secondLabel;
    $composer.f(-483455358);
    u0.h_2.a_2 companion = u0.h_2.a_2.k;
    v.d arrangement = v.d.a;
    m1.b0_2 measurePolicy = v.q_2.a(v.d.d_4, a_2.a_3.m, $composer);
    $composer.f(-1323940314);
    i2.b_2 localDensity = (i2.b_2) $composer.J(androidx.compose.ui.platform.t0_2.e_4);
    i2.j_2 localLayoutDirection = (i2.j_2) $composer.J(androidx.compose.ui.platform.t0_2.k_3);
    androidx.compose.ui.platform.e2_2 localViewConfiguration = (androidx.compose.ui.platform.e2_2) $composer.J(androidx.compose.ui.platform.t0_2.o_3);
    Objects.requireNonNull(o1.f_2.g);
    w_2$a factory = o1.f_2.a_2.b_4;
    yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> materializerOf = m1.q_2.a(companion);
    // A node can only be emitted when the composer's K() is an i0.d; in any other case the branch
    // ends by throwing before any node is started.
    if (!($composer.K() instanceof i0.d)) {
      e0.a_2.y();
      throw null;
    }
    // Emit the column node and set its policy, density, direction and view configuration
    $composer.A();
    if ($composer.q()) {
      $composer.o(factory);
    } else {
      $composer.t();
    }
    $composer.H();
    b1.c_2.Z($composer, measurePolicy, o1.f_2.a_2.e_4);
    b1.c_2.Z($composer, localDensity, o1.f_2.a_2.d_4);
    b1.c_2.Z($composer, localLayoutDirection, o1.f_2.a_2.f);
    i0.w1_2 updater = androidx.activity.l_2.b($composer, localViewConfiguration, o1.f_2.a_2.g, $composer);
    ((p0.b_2) (Object) materializerOf).Z(updater, $composer, 0);
    $composer.f(2058660585);
    $composer.f(-1163856341);
    u0.h_2 modifier = s.s_2.d(companion, false, new SelectHeadphoneAction(callbacks), 7);
    p0.a_2 firstContent = androidx.activity.o_2.r($composer, -819956476, new NavigateToPeqLambda(fragment, firstLabel));
    // Keeps flag bits 1 to 3, moved up to bits 7 to 9, then sets 0x30; for example flags 5 gives
    // 0x140, masked to 0x100, then 0x100 | 0x30 = 0x130.
    int rowFlags = flags << 6 & 0x380 | 0x30;
    // Both rows go into the same column in call order, so the firstLabel row sits above the
    // secondLabel row.
    fragment.SearchBarLayout(modifier, (yg.p_2) firstContent, $composer, rowFlags, 0);
    fragment.SearchBarLayout(s.s_2.d(companion, false, new SecondRowClickAction(callbacks), 7), (yg.p_2) androidx.activity.o_2.r($composer, -819954587, new SearchSubtitleContent(fragment, secondLabel)), $composer, rowFlags,
        0);
    androidx.activity.m_2.c($composer);
    return og.m_2.a;
  }

  public AnimatedVisibilityContent3(ComposeTest2Fragment fragment, int flags, g4.u_2 callbacks, i0.k2_2<String> firstLabel, i0.k2_2<String> secondLabel) {
    super(3);
    this.fragment = fragment;
    this.$flags = flags;
    this.$callbacks = callbacks;
    this.$firstLabel = firstLabel;
    this.$secondLabel = secondLabel;
  }
}
