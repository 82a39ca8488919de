/*
 * No-argument callback that navigates the captured controller to the dsp route, with a
 * NavigateOptionsLambda built on that same controller as its options.
 */
package com.evrarel.preciseq.fragment;

public final class DspRouteLambda extends zg.i_2 implements yg.a_2 {
	public final g4.u_2 navController;

	public DspRouteLambda(g4.u_2 navController) {
		super(0);
		this.navController = navController;
	}

	@Override
	public final Object F() {
		g4.u_2 controller = this.navController;
		controller.p("dsp", new NavigateOptionsLambda(controller));
		return og.m_2.a;
	}
}
