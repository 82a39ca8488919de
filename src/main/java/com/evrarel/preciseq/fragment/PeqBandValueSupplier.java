/*
 * Supplies the editor held by the current editor event in the captured state, reading the state
 * again on each call so callers get the latest event's editor.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.model.PeqParameter;

import yg.a_2;

public final class PeqBandValueSupplier extends zg.i_2 implements a_2 {
  public final i0.k2_2<PeqParameter.PeqEditor.EditorEvent> $bandValue;

  @Override
  public final Object F() {
    i0.k2_2<PeqParameter.PeqEditor.EditorEvent> bandValue = this.$bandValue;
    PeqParameter.PeqEditor.EditorEvent value = bandValue.getValue();
    o7.g_2.d(value);
    return value.editor;
  }

  public PeqBandValueSupplier(i0.k2_2<PeqParameter.PeqEditor.EditorEvent> bandValue) {
    super(0);
    this.$bandValue = bandValue;
  }
}
