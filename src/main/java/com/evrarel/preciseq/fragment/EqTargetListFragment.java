/*
 * Lists EQ targets grouped under header rows and lets the user pick one target per type.
 * setItemsAdapter feeds the view model's target items to EqTargetAdapter. Each bound row marks the
 * selected target and draws its response curve once per item. A tap hands the type and id to the
 * activity and then redraws the whole list. onCreateView installs a set-up callback that trims the
 * layout, applies insets and scrolls to the selected target. The back handler is enabled only
 * between onResume and onPause. The help menu item opens a one-button dialog.
 */
package com.evrarel.preciseq.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.callbacks.MainActivity;
import app.download.ConvolverKernel;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.dialog.FillWidthDialogFragment;
import com.evrarel.preciseq.model.EqTarget;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;
import androidx.activity.OnBackPressedCallback;
import com.evrarel.preciseq.view.PeqVisualizerView;

import listener.ClickListener;
import nf.a_2;

public class EqTargetListFragment extends ItemListFragment {
    /**
     * Back handler registered in onCreate; onResume and onPause toggle it so it acts only while
     * the fragment is visible.
     */
    public OnBackPressedCallback navState;


    public final class EqTargetAdapter extends ItemAdapter {

        public EqTargetAdapter(Activity activity) {
            super(activity, R.layout.eq_target_item);
        }

        @Override
        public final void bindItem(View itemView, MediaBrowserCompat.MediaItem item) {
            TextView primaryText = itemView.findViewById(R.id.text_line_1);
            primaryText.setText(item.getDescription().getTitle());
            TextView secondaryText = itemView.findViewById(R.id.text_line_2);
            CharSequence artist = item.getDescription().getSubtitle();
            if (artist == null || artist.toString().isEmpty()) {
                secondaryText.setVisibility(View.GONE);
            } else {
                secondaryText.setVisibility(View.VISIBLE);
                secondaryText.setText(artist);
            }

            ImageView coverImage = itemView.findViewById(R.id.cover_image);
            coverImage.setVisibility(View.GONE);
            // An item whose description is "type" is drawn as a header row: it is shorter, uses
            // the accent color, cannot be clicked and has no radio button or curve.
            boolean isCategory = "type".equals(item.getDescription().getDescription());

            View textFrame = itemView.findViewById(R.id.text_frame);
            // Header rows are 32dp tall and target rows are 64dp, converted to whole pixels.
            textFrame.getLayoutParams().height = Math.round(AppUtil.dpToPx(isCategory ? 32.0F : 64.0F, getContext()));
            ImageView rightIcon = itemView.findViewById(R.id.right_icon);
            rightIcon.setVisibility(isCategory ? View.INVISIBLE : View.VISIBLE);
            primaryText.setTextColor(isCategory ? getContext().getColor(R.color.color_accent) : getContext().getColor(R.color.text_on_primary));
            primaryText.setTextSize(isCategory ? 14 : 16);
            itemView.setClickable(!isCategory);

            RadioButton selectButton = itemView.findViewById(R.id.radio_button);
            PeqVisualizerView visualizer = itemView.findViewById(R.id.peq_custom_visualizer);
            visualizer.setMaxFrequency(10000);
            if (isCategory) {
                selectButton.setVisibility(View.GONE);
                visualizer.setVisibility(View.GONE);
                // Clearing the tag makes the curve recompute if this view is later reused for a
                // target row.
                visualizer.setTag(R.id.peq_custom_visualizer, null);
            } else {
                selectButton.setVisibility(View.VISIBLE);
                String mediaId = item.getMediaId();
                // The type from the item extras picks which saved selection the row is compared
                // against and is passed to the activity on tap.
                final int type = item.getDescription().getExtras().getInt("type");
                Log.d("EqListFragment", "setup " + mediaId);
                EqTarget eqTarget = EqTarget.getSelectedEqTarget(getContext(), type);
                // The radio button is checked only when the stored selection for this type has the
                // same id as this row. No stored selection leaves it unchecked.
                if (eqTarget == null) {
                    selectButton.setChecked(false);
                } else if (eqTarget.getId().equals(mediaId)) {
                    selectButton.setChecked(true);
                } else {
                    selectButton.setChecked(false);
                }
                // The radio button is only an indicator. The row's click listener does the
                // selecting.
                selectButton.setClickable(false);
                itemView.setOnClickListener(new ClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        MainActivity activity = (MainActivity) requireActivity();
                        activity.setEqTarget(type, mediaId);
                        // The whole list is refreshed so the previously checked row for this type
                        // is unchecked too.
                        itemsAdapter.notifyDataSetChanged();
                    }
                });
                // The curve is computed only while cacheEnabled is false. Setting it true below
                // skips the work on later binds of the same view to the same item.
                if (visualizer.getTag(R.id.peq_custom_visualizer) != item) {
                    visualizer.cacheEnabled = false;
                    visualizer.setTag(R.id.peq_custom_visualizer, item);
                }
                if (!visualizer.cacheEnabled) {
                    visualizer.setVisibility(View.VISIBLE);
                    // Five band slots are allocated; only the first is filled, with this target's
                    // EQ merged with the defaults, before the default curve is computed from them.
                    float[][][] customPeqBands = new float[5][0][0];
                    customPeqBands[0] = EqTarget.getEqTarget(getContext(), mediaId, type).getEqWithDefaults(getContext());
                    // Fixes the vertical range at ±15 so that curves in different rows share one
                    // scale.
                    visualizer.minY = -15.0F;
                    visualizer.maxY = 15.0F;
                    visualizer.setCurvePoints(ConvolverKernel.computeDefaultCurve(getContext(), customPeqBands), false, true);
                    visualizer.setZeroYAmplitude(-20f);
                    // Dropping the cached bitmap makes the view draw from the new curve points.
                    visualizer.cachedBitmap = null;
                    visualizer.cacheEnabled = true;
                }
            }
            // The right icon stays visible on target rows but shows no image.
            rightIcon.setImageDrawable(null);
        }

    }

    /** The view set-up callback; its inset listener reaches the list through it. */
    public abstract class EqTargetListHolder implements ViewCreatedCallback {
        public final EqTargetListFragment fragment = EqTargetListFragment.this;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs once the persistent view is ready. The layout is trimmed, the status-bar inset and
        // navigation drawer are applied, bottom padding follows the navigation inset, and the list
        // opens at the selected target.
        onViewCreatedListener = new EqTargetListHolder() {
            @Override
            public final void onViewReady(View view) {
                // Cleared on every set-up so the persistent view is treated as not yet
                // initialized.
                hasInitializedRootView = false;
                ViewUtil.removeViewById(view, R.id.list_detail_editview_root);
                AppUtil.applyStatusBarInset(view);
                AppUtil.setupNavigationDrawer(view, EqTargetListFragment.this, R.id.dsp_nav_host, false);
                ViewUtil.applyBottomInset(recyclerView, new EqTargetPaddingListener(this));
                recyclerView.scrollToPosition(AppUtil.obtainMainViewModel(getActivity()).findSelectedEqTargetIndex());
              if( recyclerView instanceof a_2 ){
                  ((a_2) recyclerView).setFastScrollEnabled(false);
              }
            }
        };
        setHasOptionsMenu(true);
        // The view comes from getPersistentView with the list_detail layout. The callback above is
        // assigned first so that it is in place for this call.
        return getPersistentView(inflater, container, savedInstanceState, R.layout.list_detail);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The immersive mode and back handler are set up once per fragment instance, before any
        // view exists.
        ViewUtil.setImmersiveMode(requireActivity());
        this.navState = (OnBackPressedCallback) ViewUtil.registerBackHandler(this, R.id.dsp_nav_host);

    }

    @Override
    public final void setItemsAdapter(View view) {
        // The adapter's items come from the view model's EQ target list rather than the media
        // library.
        itemListLiveData = viewModel.getEqTargetMediaItems();
        itemsAdapter = new EqTargetAdapter(getActivity());
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        inflater.inflate(R.menu.help_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Returns true once the help dialog is shown. Other items go to the superclass.
        if (itemId == R.id.help_menu_item) {
            HelpDialogFragment helpDialogFragment = new HelpDialogFragment();
            helpDialogFragment.show(getParentFragmentManager(), "showHelp");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.navState.setEnabled(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.navState.setEnabled(true);
    }

    /**
     * Reuses the eq_switch_popup_dialog layout with the target-response title and text. OK
     * dismisses it, and the "not show again" button is hidden.
     */
    public static class HelpDialogFragment extends FillWidthDialogFragment {
        public HelpDialogFragment() {
            // Passes false to the FillWidthDialogFragment constructor.
            super(false);
        }

        @Override
        public final View onCreateView(
                LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            return inflater.inflate(R.layout.eq_switch_popup_dialog, container, false);
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
            dialog_title.setText(getResources().getString(R.string.about_target_frequency_response));
            TextView dialog_message = (TextView) view.findViewById(R.id.dialog_message);
            dialog_message.setText(getResources().getString(R.string.about_target_frequency_response_detail));

            Button dialog_ok = (Button) view.findViewById(R.id.dialog_ok);
            dialog_ok.setVisibility(View.VISIBLE);
            dialog_ok.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    dismiss();
                }
            });
            Button dialog_not_show_again = (Button) view.findViewById(R.id.dialog_not_show_again);
            // Hidden so that OK is the only way to close the dialog from its buttons.
            dialog_not_show_again.setVisibility(View.GONE);
        }
    }

}
