/*
 * Binds the previous and next buttons of the custom EQ step layout to the fragment's lastStep.
 * Previous selects the step one lower. Next selects the step one higher and first hides the custom
 * category when leaving the final step. On each bind, previous is disabled and faded out on step
 * 0, and next reads finish on the final step.
 */
package com.evrarel.preciseq.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.view.CustomLayoutPreference;

import listener.ClickHandler;

public final class EqStepButtonsBinder implements CustomLayoutPreference.BindListener {
  public final EqCustomFragment fragment;

  @Override
  public final void bind(o4.d holder) {
    View decrement = (AppCompatButton) holder.z(R.id.eq_step_previous);
    AppCompatButton increment = (AppCompatButton) holder.z(R.id.eq_step_next);
    decrement.setOnClickListener(new ClickHandler() {
      @Override
      public final void handleClick(View v) {
        EqCustomFragment a = EqStepButtonsBinder.this.fragment;
        // No lower bound is checked here; because the button is disabled on step 0, clicks cannot
        // get here from that step.
        a.selectStep(a.lastStep - 1);
      }
    });
    increment.setOnClickListener(new ClickHandler() {
      @Override
      public final void handleClick(View v) {
        EqCustomFragment a = EqStepButtonsBinder.this.fragment;
        // Leaving the last step hides the custom category
        if (a.lastStep == a.bandSliders.length - 1) {
          a.customCategory.setVisible(false);
        }
        EqCustomFragment current = EqStepButtonsBinder.this.fragment;
        current.selectStep(current.lastStep + 1);
      }
    });
    // The button is disabled on step 0 and enabled on every later step.
    decrement.setEnabled(this.fragment.lastStep != 0);
    decrement.animate().alpha(this.fragment.lastStep == 0 ? 0.0F : 1.0F);
    EqCustomFragment eqCustomFragment = this.fragment;
    // The last step is bandSliders.length - 1, so with five sliders the steps run 0 to 4 and only
    // step 4 shows finish.
    increment.setText(eqCustomFragment.lastStep == eqCustomFragment.bandSliders.length - 1 ? R.string.finish : R.string.next_step);
  }

  public EqStepButtonsBinder(EqCustomFragment fragment) {
    this.fragment = fragment;
  }
}
