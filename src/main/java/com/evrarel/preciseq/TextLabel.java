/*
 * Composable lambda that draws the fixed text given at construction through g0.e3_2.b.
 */
package com.evrarel.preciseq;

public final class TextLabel extends zg.i_2 implements yg.p_2 {
	public TextLabel(String str) {
		super(2);
		this.text = str;
	}

	@Override
	public final Object a0(Object obj, Object obj2) {
		i0.h_2 composer = (i0.h_2) obj;
		int changed = ((Number) obj2).intValue();
		// A changed value of 2 yields 0 and defers to composer.B(), while 0 yields 2 and always
		// draws the text.
		if ((changed & 0xb ^ 2) != 0 || !composer.B()) {
			g0.e3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
			return og.m_2.a;
		}
		composer.e();
		return og.m_2.a;
	}

	public final String text;
}
