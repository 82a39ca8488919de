/*
 * Obtains the main view model for the fragment's host activity and clears its refresh trigger each
 * time f runs.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.util.AppUtil;

public final class ActivityCloseHandler implements i0.d0_2 {
   public final ComposeTest2Fragment fragment;

   public ActivityCloseHandler(ComposeTest2Fragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void f() {
      AppUtil.obtainMainViewModel(this.fragment.getActivity()).clearRefreshTrigger();
   }
}
