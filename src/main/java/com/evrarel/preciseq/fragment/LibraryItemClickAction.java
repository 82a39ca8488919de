/*
 * Closes the panel and then shows media detail for a back-stack entry. It reads the libraryKey and
 * libraryValue strings from the entry's argument bundle and passes them, with the stored
 * controller, to the fragment's ShowMediaDetail.
 */
package com.evrarel.preciseq.fragment;

import android.os.BaseBundle;

public final class LibraryItemClickAction extends zg.i_2 implements yg.q_2 {
   public final ComposeTest2Fragment fragment;
   public final g4.u_2 navController;
   public final int parentChanged;
   public final i0.u0_2<Boolean> panelOpen;

   public LibraryItemClickAction(ComposeTest2Fragment fragment, g4.u_2 navController, int parentChanged,
         i0.u0_2<Boolean> panelOpen) {
      super(3);
      this.fragment = fragment;
      this.navController = navController;
      this.parentChanged = parentChanged;
      this.panelOpen = panelOpen;
   }

   @Override
   public final Object Z(Object entryArg, Object composerArg, Object changedArg) {
      g4.f_2 entry = (g4.f_2) entryArg;
      i0.h_2 composer = (i0.h_2) composerArg;
      // The panel is closed on every call, before the detail is emitted.
      ComposeTest2Fragment.setPanelOpen(this.panelOpen, false);
      ComposeTest2Fragment fragment = this.fragment;
      g4.u_2 navController = this.navController;
      BaseBundle arguments = entry.m;
      // A missing bundle gives null for the key and the value instead of failing.
      String libraryKey = arguments == null ? null : arguments.getString("libraryKey");
      BaseBundle valueArguments = entry.m;
      // Flags: parentChanged shifted left 12, masked with 0xe000, then OR 0x46; e.g. parentChanged
      // 0x4 gives 0x4000, so 0x4046.
      fragment.ShowMediaDetail(1, navController, libraryKey, valueArguments == null ? null : valueArguments.getString("libraryValue"),
            composer, 0xe000 & this.parentChanged << 12 | 0x46);
      return og.m_2.a;
   }
}
