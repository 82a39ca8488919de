/*
 * Pushes the current equalizer parameters into a PeqVisualizerView. Each call reads the parameter
 * state through ComposeTest2Fragment.readFilterBandCast and hands the result to setParameters.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.view.PeqVisualizerView;

public final class VisualizerUpdater extends zg.i_2 implements yg.l_2 {
   public final i0.k2_2<PeqParameter.PeqEditor> parameterState;

   public VisualizerUpdater(i0.k2_2<PeqParameter.PeqEditor> parameterState) {
      super(1);
      this.parameterState = parameterState;
   }

   @Override
   public final Object h0(Object viewArg) {
      PeqVisualizerView view = (PeqVisualizerView) viewArg;
      // The state is read on every call, so the view gets the current value.
      view.setParameters(ComposeTest2Fragment.readFilterBandCast(this.parameterState));
      return og.m_2.a;
   }
}
