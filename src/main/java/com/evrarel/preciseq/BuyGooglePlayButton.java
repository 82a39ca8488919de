/*
 * Renders the buy_google_play string resource through g0.e3_2.b as the content of a text-button
 * row, with every other text argument left null, zero or false.
 */
package com.evrarel.preciseq;

public final class BuyGooglePlayButton extends zg.i_2 implements yg.q_2 {
	public BuyGooglePlayButton(NewMainActivity newMainActivity) {
		super(3);
		this.activity = newMainActivity;
	}

	@Override
	public final Object Z(Object obj, Object obj2, Object obj3) {
		v.q1_2 rowScope = (v.q1_2) obj;
		i0.h_2 composer = (i0.h_2) obj2;
		int changed = ((Number) obj3).intValue();
		o7.g_2.k(rowScope, "$this$TextButton");
		// In Java, & binds before ^. A changed value of 0x10 gives 0, so the text is drawn only if
		// composer.B() is false. A value of 0 gives 0x10, so the text is always drawn. Otherwise
		// composer.e() runs instead.
		if ((changed & 0x51 ^ 0x10) != 0 || !composer.B()) {
			NewMainActivity newMainActivity = this.activity;
			String string = newMainActivity.getString(R.string.buy_google_play);
			o7.g_2.j(string, "getString(\n             …                        )");
			g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
			return og.m_2.a;
		}
		composer.e();
		return og.m_2.a;
	}

	public final NewMainActivity activity;
}
