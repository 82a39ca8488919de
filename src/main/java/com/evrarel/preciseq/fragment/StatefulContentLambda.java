/*
 * Composable content that skips itself when the composer check passes, and otherwise calls
 * d0.c3_2.b with a6.g_2.q() and the colour that ComposeTest2Fragment.getColorValue reads from
 * state.
 */
package com.evrarel.preciseq.fragment;

public final class StatefulContentLambda extends zg.i_2 implements yg.p_2 {

	public final i0.k2_2<z0.r_2> state;

	public StatefulContentLambda(i0.k2_2<z0.r_2> state) {
		super(2);
		this.state = state;
	}

    @Override
    public final Object a0(Object v, Object parameters2) {
        i0.h_2 composer = (i0.h_2) v;
        Number changed = (Number) parameters2;
        // The XOR gives 0 only when the masked bits are exactly 2; for example 2 and 6 match,
        // since 6 & 0xB is 2, while 3 does not.
        int flags = changed.intValue() & 0xB;
        if((flags ^ 2) == 0 && composer.B()) {
            composer.e();
        }
        else {
        	d0.c3_2.b(a6.g_2.q(), null, null, ComposeTest2Fragment.getColorValue(state), composer, 0x30, 4);
        }
        return og.m_2.a;
    }
}
