/*
 * Supplies the bind callback for a custom-layout preference row that shows a status from the
 * fragment's isEqStepDone() flag. When the flag is true, the title reads the complete string next
 * to a check icon tinted with the accent colour. Otherwise it reads the incomplete string next to
 * an error icon tinted with the disabled colour.
 */
package com.evrarel.preciseq.fragment;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.view.CustomLayoutPreference;

public final class CompletionIconBinder implements CustomLayoutPreference.BindListener {
    public final DspFragment $fragment;

    public CompletionIconBinder(DspFragment dspFragment) {
        this.$fragment = dspFragment;
    }

    @Override
    public final void bind(o4.d holder) {
        TextView textView = (TextView) holder.z(android.R.id.title);
        ImageView imageView = (ImageView) holder.z(R.id.done_icon);
        int stable = DspFragment.$stable;
        // Both branches set the text, the image and the tint. A row bound again after the flag
        // changes therefore keeps nothing of its earlier look.
        if (this.$fragment.isEqStepDone()) {
            textView.setText(R.string.complete);
            imageView.setImageResource(R.drawable.ic_baseline_check_circle_24);
            imageView.setImageTintList(ColorStateList.valueOf(this.$fragment.getResources().getColor(R.color.color_accent, null)));
            // The early return stops the incomplete branch below from overwriting what was just
            // set.
            return;
        }
        textView.setText(R.string.incomplete);
        imageView.setImageResource(R.drawable.ic_baseline_error_24);
        imageView.setImageTintList(ColorStateList.valueOf(this.$fragment.getContext().getColor(R.color.disabled)));
    }
}
