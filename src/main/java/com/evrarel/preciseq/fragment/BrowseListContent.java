/*
 * Adds the rows of a lazy list from the current category list state: for a non-null list it
 * registers one row per MediaInfo, with a key selector and a MediaItemGetterLambda over that list
 * and a composable renderer built from SearchResultItemContent2. A null list adds no rows at all.
 */
package com.evrarel.preciseq.fragment;

import app.media.MediaInfo;

import java.util.List;

public final class BrowseListContent extends zg.i_2 implements yg.l_2 {
  public final i0.k2_2<List<MediaInfo>> $categories;

  public final ComposeTest2Fragment fragment;

  public final w.n0_2 $lazyState;

  public final g4.u_2 $callbacks;

  public final int $flags;

  @Override
  public final Object h0(Object receiver) {
    w.i0_2 $this$Browse = (w.i0_2) receiver;
    o7.g_2.k($this$Browse, "$this$Browse");
    // The state is read once here, so the size, the key selector, the getter and the renderer all
    // work on the same list for this pass.
    List<MediaInfo> list = this.$categories.getValue();
    if (list != null) {
      ComposeTest2Fragment fragment = this.fragment;
      w.n0_2 lazyState = this.$lazyState;
      g4.u_2 callbacks = this.$callbacks;
      int flags = this.$flags;
      int size = list.size();
      ItemKeyLambda keySelector = new ItemKeyLambda(list);
      MediaItemGetterLambda mediaItemGetter = new MediaItemGetterLambda((List) list);
      SearchResultItemContent2 searchResultItemContent2 = new SearchResultItemContent2(list, fragment, lazyState, callbacks, flags);
      p0.b_2 composableLambda = new p0.b_2(-632812321, true);
      composableLambda.f(searchResultItemContent2);
      $this$Browse.b(size, keySelector, mediaItemGetter, (yg.r_2) composableLambda);
    }
    return og.m_2.a;
  }

  public BrowseListContent(i0.k2_2<? extends List<? extends MediaInfo>> categories, ComposeTest2Fragment fragment, w.n0_2 lazyState, g4.u_2 callbacks, int flags) {
    super(1);
    this.$categories = (i0.k2_2<List<MediaInfo>>) (i0.k2_2) categories;
    this.fragment = fragment;
    this.$lazyState = lazyState;
    this.$callbacks = callbacks;
    this.$flags = flags;
  }
}
