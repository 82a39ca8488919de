/*
 * Builds a navigation graph with two routes, "medialibrary_playlist" and "medialibrary_browse",
 * each registered with a composable lambda that wraps the fragment, view model and flags. Each
 * lambda gets its own constant key, so the two never share a key.
 */
package com.evrarel.preciseq.fragment;

import e0.a_2;

public final class NavHostGraphBuilder extends zg.i_2 implements yg.l_2 {
  public final ComposeTestFragment fragment;

  public final v.j1_2 $viewModel;

  public final int $flags;

  @Override
  public final Object h0(Object receiver) {
    g4.s_2 $this$NavHost = (g4.s_2) receiver;
    o7.g_2.k($this$NavHost, "$this$NavHost");
    NavComposableLambda navComposableLambda = new NavComposableLambda(this.fragment, this.$viewModel, this.$flags);
    p0.b_2 composableLambda = new p0.b_2(-985588285, true);
    composableLambda.f(navComposableLambda);
    a_2.p($this$NavHost, "medialibrary_playlist", composableLambda);
    ComposeTestContentLambda composeTestContentLambda = new ComposeTestContentLambda(this.fragment, this.$viewModel, this.$flags);
    p0.b_2 browseLambda = new p0.b_2(-985588649, true);
    browseLambda.f(composeTestContentLambda);
    a_2.p($this$NavHost, "medialibrary_browse", browseLambda);
    return og.m_2.a;
  }

  public NavHostGraphBuilder(ComposeTestFragment fragment, v.j1_2 viewModel, int flags) {
    super(1);
    this.fragment = fragment;
    this.$viewModel = viewModel;
    this.$flags = flags;
  }
}
