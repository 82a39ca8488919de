/*
 * Before each draw, when the rotation of fab.w differs from fab.p, stores it there and calls
 * fab.u(); returning true lets the draw proceed.
 */
package app.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d;

public final class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {

	public final d fab;

	@Override
	public final boolean onPreDraw() {
		final d fab = this.fab;
		final float rotation = fab.w.getRotation();
		if (fab.p != rotation) {
			fab.p = rotation;
			fab.u();
		}
		return true;
	}

	public FabRotationListener(final d fab) {
		this.fab = fab;
	}
}
