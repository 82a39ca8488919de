/*
 * Adds restart behaviour when the custom preference layout is bound. bind looks up R.id.eq_restart
 * through the holder's z, casts the view to AppCompatButton, and installs a handler whose a method
 * calls DspFragment.restartEq on the captured fragment.
 */
package com.evrarel.preciseq.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.view.CustomLayoutPreference;

public final class RestartButtonBinder implements CustomLayoutPreference.BindListener {
	public final DspFragment this$0;

	public RestartButtonBinder(DspFragment fragment) {
		this.this$0 = fragment;
	}

	@Override
	public final void bind(o4.d holder) {

		final AppCompatButton restartButton = (AppCompatButton) holder.z(R.id.eq_restart);
		// Each bind installs a new listener, which replaces any listener set on that button
		// before.
		restartButton.setOnClickListener(new ig.b_2() {
			@Override
			public final void a(View view) {
				DspFragment.restartEq(RestartButtonBinder.this.this$0);
			}
		});
	}
}
