/*
 * Running F passes navigator and the route "enhanced_mode", with nulls and 6, to g4.i_2.q, then
 * returns og.m_2.a.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class EnhancedModeAction extends zg.i_2 implements a_2 {
	public final g4.u_2 navigator;

	public EnhancedModeAction(g4.u_2 navigator) {
		super(0);
		this.navigator = navigator;
	}

	@Override
	public final Object F() {
		g4.i_2.q(this.navigator, "enhanced_mode",
				null, null, 6, null);
		return og.m_2.a;
	}
}
