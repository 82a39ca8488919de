/*
 * Factory called with a Context that creates a PeqVisualizerView and loads it with the current
 * editor from parameterState. It then attaches a PeqVisualizerTouchListener that shares that same
 * state, busyState and fragment, so the first drawing and later touch edits read the same editor.
 */
package com.evrarel.preciseq.fragment;

import android.content.Context;

import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.view.PeqVisualizerView;

public final class VisualizerViewFactory extends zg.i_2 implements yg.l_2 {
	public final i0.k2_2<PeqParameter.PeqEditor> parameterState;
	public final i0.u0_2<Boolean> busyState;
	public final ComposeTest2Fragment fragment;

	public VisualizerViewFactory(i0.k2_2<PeqParameter.PeqEditor> parameterState, i0.u0_2<Boolean> busyState, ComposeTest2Fragment fragment) {
		super(1);
		this.parameterState = parameterState;
		this.busyState = busyState;
		this.fragment = fragment;
	}

	@Override
	public final Object h0(Object v) {
		Context context = (Context) v;
		o7.g_2.k(context, "context");
		PeqVisualizerView it = new PeqVisualizerView(context);
		it.setParameters(ComposeTest2Fragment.readFilterBandCast(this.parameterState));
		// The listener is given the new view itself, so it can push each edit back into that view.
		android.view.View.OnTouchListener touchListener = (android.view.View.OnTouchListener)(new PeqVisualizerTouchListener(it, this.parameterState, this.busyState, this.fragment));
		it.setOnTouchListener(touchListener);
		return it;
	}
}
