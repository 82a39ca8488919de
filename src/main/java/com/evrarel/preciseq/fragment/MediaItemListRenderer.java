/*
 * Renders one lazy-list row: it looks up the MediaBrowserCompat.MediaItem at the given index in
 * the captured list and draws it with the fragment's MediaItemRow, passing the callbacks object
 * and the caller's flags.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public final class MediaItemListRenderer extends zg.i_2 implements yg.r_2 {
  public final List $items;

  public final ComposeTest2Fragment fragment;

  public final g4.u_2 $callbacks;

  public final int $flags;

  @Override
  public final Object O0(Object scope, Object indexArg, Object composerArg, Object changedArg) {
    w.g_2 $this$items = (w.g_2) scope;
    int index = ((Number) indexArg).intValue();
    i0.h_2 $composer = (i0.h_2) composerArg;
    int $changed = ((Number) changedArg).intValue();
    o7.g_2.k($this$items, "$this$items");
    int dirty;
    // When bits 1 to 3 of $changed are clear, the scope's change state is not yet known, so 4 or 2
    // is ORed in depending on the composer's L result.
    if (($changed & 0xE) == 0) {
      dirty = ($composer.L($this$items) ? 4 : 2) | $changed;
    } else {
      dirty = $changed;
    }
    // Skip the row when neither the scope nor the index changed
    if (((($changed & 0x70) == 0 ? dirty | ($composer.j(index) ? 32 : 16) : dirty) & 0x2DB) == 146 && $composer.B()) {
      $composer.e();
    } else {
      MediaBrowserCompat.MediaItem item = (MediaBrowserCompat.MediaItem) this.$items.get(index);
      // The flags go through 0x1C00000 & flags << 21, which keeps flag bits 1 to 3 at bits 22 to
      // 24; flags 2 gives 0x400000, which is then ORed with 0x181188.
      this.fragment.MediaItemRow(item, null, false, this.$callbacks, false, false, 0, $composer, 0x1C00000 & this.$flags << 21 | 0x181188, 50);
    }
    return og.m_2.a;
  }

  public MediaItemListRenderer(List items, ComposeTest2Fragment fragment, g4.u_2 callbacks, int flags) {
    super(4);
    this.$items = items;
    this.fragment = fragment;
    this.$callbacks = callbacks;
    this.$flags = flags;
  }
}
