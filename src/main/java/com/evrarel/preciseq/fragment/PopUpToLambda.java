/*
 * A shared single instance whose h0 takes the g4.f0_2 receiver of a popUpTo block and sets its
 * field a to true.
 */
package com.evrarel.preciseq.fragment;

public final class PopUpToLambda extends zg.i_2 implements yg.l_2 {
	public static final PopUpToLambda INSTANCE = new PopUpToLambda();

	public PopUpToLambda() {
		super(1);
	}

	@Override
	public final Object h0(Object receiver) {
		g4.f0_2 it = (g4.f0_2) receiver;
		o7.g_2.k(it, "$this$popUpTo");
		it.a = true;
		return og.m_2.a;
	}
}
