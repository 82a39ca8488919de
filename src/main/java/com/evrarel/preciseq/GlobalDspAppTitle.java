/*
 * Composable text lambda that shows the global_dsp_app_title string through g0.e3_2.b, with all
 * other text arguments left null, zero or false.
 */
package com.evrarel.preciseq;

public final class GlobalDspAppTitle extends zg.i_2 implements yg.p_2 {
	public GlobalDspAppTitle(NewMainActivity newMainActivity) {
		super(2);
		this.activity = newMainActivity;
	}

	@Override
	public final Object a0(Object obj, Object obj2) {
		i0.h_2 composer = (i0.h_2) obj;
		int changed = ((Number) obj2).intValue();
		// A changed value of 2 yields 0, so drawing depends on composer.B(). Any value whose
		// masked bits differ from 2 draws unconditionally.
		if ((changed & 0xb ^ 2) != 0 || !composer.B()) {
			NewMainActivity newMainActivity = this.activity;
			String string = newMainActivity.getString(R.string.global_dsp_app_title);
			o7.g_2.j(string, "getString(R.string.global_dsp_app_title)");
			g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
			return og.m_2.a;
		}
		composer.e();
		return og.m_2.a;
	}

	public final NewMainActivity activity;
}
