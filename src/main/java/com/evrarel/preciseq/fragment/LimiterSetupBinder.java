/*
 * Binds the limiter row by giving its first clickable area a click handler. The handler sets the
 * fragment's peqButton checked, then shows a FillWidthDialogFragment built from the limiter_setup
 * layout on the parent fragment manager under the tag "setupLimiter".
 */
package com.evrarel.preciseq.fragment;

import android.view.View;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.dialog.FillWidthDialogFragment;
import com.evrarel.preciseq.view.CustomLayoutPreference;

import listener.ClickHandler;

public final
class LimiterSetupBinder implements CustomLayoutPreference.BindListener {
        public LimiterSetupBinder(DspFragment fragment) {
            this.fragment = fragment;
        }

        public final DspFragment fragment;

        @Override
        public final void bind(o4.d holder) {
            ClickHandler clickListener = new ClickHandler() {
                @Override
                public final void onViewClick(View view) {
                    // The button is checked before the dialog is shown, so its state changes even
                    // if the dialog is dismissed at once.
                    LimiterSetupBinder.this.fragment.peqButton.setChecked(true);
                    new FillWidthDialogFragment(R.layout.limiter_setup, false)
                            .show(LimiterSetupBinder.this.fragment.getParentFragmentManager(), "setupLimiter");
                }
            };
            // A new handler is created on each bind and replaces any listener a reused view still
            // carries.
            holder.z(R.id.clickable_area_1).setOnClickListener(clickListener);
        }
    }
