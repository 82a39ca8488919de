/*
 * Launches AddTagItemCoroutine in the stored scope with the fragment, the category/media pair and
 * the input holder, then empties the input text, all in one F call.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class ClearInputAction extends zg.i_2 implements a_2 {
   public final ih.y_2 scope;
   public final ComposeTest2Fragment fragment;
   public final og.f_2<app.callbacks.DataViewModel.MediaCategory, app.media.MediaInfo> pair;
   public final i0.u0_2<String> input;

   @SuppressWarnings("unchecked")
   public ClearInputAction(ih.y_2 scope, ComposeTest2Fragment fragment, og.f_2<? extends app.callbacks.DataViewModel.MediaCategory, ? extends app.media.MediaInfo> pair,
         i0.u0_2<String> input) {
      super(0);
      this.scope = scope;
      this.fragment = fragment;
      this.pair = (og.f_2<app.callbacks.DataViewModel.MediaCategory, app.media.MediaInfo>) pair;
      this.input = input;
   }

   @Override
   public final Object F() {
      og.a_2.c(this.scope, null, 0, new AddTagItemCoroutine(this.fragment, this.pair, this.input, null), 3);
      // Clearing happens as soon as the launch call returns, whether or not the coroutine has
      // finished; the coroutine was given the holder itself, not its current text.
      this.input.setValue("");
      return og.m_2.a;
   }
}
