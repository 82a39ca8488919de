/*
 * F flips repeatExpandedState between repeatExpanded and closed, then calls scrollState.a(0).
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class RepeatToggleAction extends zg.i_2 implements a_2 {
	public final e1.a_2 scrollState;
	public final i0.u0_2<ComposeTest2Fragment.SheetState> repeatExpandedState;

	public RepeatToggleAction(e1.a_2 scrollState, i0.u0_2<ComposeTest2Fragment.SheetState> repeatExpandedState) {
		super(0);
		this.scrollState = scrollState;
		this.repeatExpandedState = repeatExpandedState;
	}

	@Override
	public final Object F() {
		// Only repeatExpanded goes to closed; any other value, closed included, goes to
		// repeatExpanded.
		i0.u0_2<ComposeTest2Fragment.SheetState> state = this.repeatExpandedState;
		// toggles between the expanded repeat sheet and the closed sheet
		state.setValue(state.getValue() == ComposeTest2Fragment.SheetState.repeatExpanded ?
				ComposeTest2Fragment.SheetState.closed : ComposeTest2Fragment.SheetState.repeatExpanded);
		// This runs after the state change on every call, in either direction.
		this.scrollState.a(0);
		return og.m_2.a;
	}
}
