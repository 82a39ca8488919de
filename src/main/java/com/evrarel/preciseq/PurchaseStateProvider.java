/*
 * Returns AppUtil.isPurchased for the held activity, evaluated anew on every F call rather than
 * cached.
 */
package com.evrarel.preciseq;

public final class PurchaseStateProvider extends zg.i_2 implements yg.a_2 {
	public PurchaseStateProvider(NewMainActivity newMainActivity) {
		super(0);
		this.activity = newMainActivity;
	}

	@Override
	public final Object F() {
		NewMainActivity newMainActivity = this.activity;
		return com.evrarel.preciseq.util.AppUtil.isPurchased(newMainActivity);
	}

	public final NewMainActivity activity;
}
