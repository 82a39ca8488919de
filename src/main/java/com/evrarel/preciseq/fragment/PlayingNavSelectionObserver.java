/*
 * Observes an item id and selects the matching item in PlayingFragment's bottom navigation view on
 * each change.
 */
package com.evrarel.preciseq.fragment;

public final class PlayingNavSelectionObserver implements androidx.lifecycle.t_2 {
   public final PlayingFragment fragment;

   public PlayingNavSelectionObserver(PlayingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void a(Object value) {
      Integer itemId = (Integer) value;
      this.fragment.bottomNavigation.setSelectedItemId(itemId);
   }
}
