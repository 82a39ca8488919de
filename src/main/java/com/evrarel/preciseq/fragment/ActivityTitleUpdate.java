/*
 * Suspend-lambda body that asks the hosting MainActivity to select a headphone by the captured
 * category string and then finishes with the unit value. The constructor stores the fragment and
 * category, i builds a fresh copy bound to a new continuation, and both a0 and k make the same
 * selectHeadphone call through the fragment's activity.
 */
package com.evrarel.preciseq.fragment;

import app.callbacks.MainActivity;

@tg.e_2(c = "com.evrarel.preciseq.fragment.ComposeTest2Fragment$ScreenUI$6$3$1$1$3$1$1$4$1$1$2$1$1", f = "ComposeTest2Fragment.kt", l = {}, m = "invokeSuspend")
public final class ActivityTitleUpdate extends tg.i_2 implements yg.p_2 {
  public final ComposeTest2Fragment fragment;

  public final String $category;

  @Override
  public final Object a0(Object value, Object completionArg) {
    ih.y_2 scope = (ih.y_2) value;
    rg.d $completion = (rg.d) completionArg;
    ComposeTest2Fragment fragment = this.fragment;
    String category = this.$category;
    new ActivityTitleUpdate(fragment, category, $completion);
    og.m_2 unit = og.m_2.a;
    androidx.compose.ui.platform.u_2.l(unit);
    ((MainActivity) fragment.requireActivity()).selectHeadphone(category);
    return unit;
  }

  @Override
  public final Object k(Object $result) {
    androidx.compose.ui.platform.u_2.l($result);
    ((MainActivity) this.fragment.requireActivity()).selectHeadphone(this.$category);
    return og.m_2.a;
  }

  public ActivityTitleUpdate(ComposeTest2Fragment fragment, String category, rg.d<? super ActivityTitleUpdate> $completion) {
    super(2, (rg.d) $completion);
    this.fragment = fragment;
    this.$category = category;
  }

  @Override
  public final rg.d<og.m_2> i(Object value, rg.d<?> $completion) {
    return (rg.d<og.m_2>) (rg.d) new ActivityTitleUpdate(this.fragment, this.$category, (rg.d) $completion);
  }
}
