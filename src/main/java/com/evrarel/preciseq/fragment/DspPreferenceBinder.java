/*
 * When the custom layout preference binds, attaches a click listener to clickable_area_1. On
 * click, the listener passes action_dspFragment_to_peqCustomFragment to m of the controller
 * returned by DspFragment.getNavController.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.view.View;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.view.CustomLayoutPreference;

public final class DspPreferenceBinder implements CustomLayoutPreference.BindListener {
    public final DspFragment fragment;

    @Override
    public final void bind(o4.d holder) {
        ig.b_2 clickListener = new ig.b_2() {
            @Override
            public final void a(View view) {
                // A new empty Bundle is built on each click, so no arguments carry over from an
                // earlier click.
                Bundle args = new Bundle();
                DspFragment.getNavController(DspPreferenceBinder.this.fragment).m(R.id.action_dspFragment_to_peqCustomFragment, args, null, null);
            }
        };
        holder.z(R.id.clickable_area_1).setOnClickListener(clickListener);
    }

    public DspPreferenceBinder(DspFragment fragment) {
        this.fragment = fragment;
    }
}
