/*
 * Shows a list of apps, each with a switch that turns the DSP on or off for that app, on top of
 * the list screen set up by ItemListFragment. onCreate registers a back handler for the nav host,
 * which onResume enables and onPause disables, so it is active only between those two calls.
 * onCreateView installs a view-ready callback, which the base class runs after the adapter and
 * list are wired, then returns the persistent list_detail layout. setItemsAdapter binds the
 * adapter to the view model's toggle items and adds or removes an intro header as the list empties
 * or fills. HelpDialogFragment is a separate one-button dialog about the target frequency
 * response.
 */
package com.evrarel.preciseq.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MainActivity;
import listener.ClickListener;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.dialog.FillWidthDialogFragment;
import com.evrarel.preciseq.util.AppUtil;
import androidx.activity.OnBackPressedCallback;
import com.evrarel.preciseq.util.ViewUtil;

import java.util.List;

public class GlobalDspAppListFragment extends ItemListFragment {
    public OnBackPressedCallback navHost;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.setImmersiveMode(this.requireActivity());
        // The returned handler is cast and kept so onPause and onResume can toggle it; both rely
        // on onCreate having set it, or navHost would be null.
        navHost = (OnBackPressedCallback) ViewUtil.registerBackHandler(this, R.id.dsp_nav_host);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be assigned before getPersistentView runs, because ItemListFragment.onViewCreated
        // calls this callback right after setItemsAdapter and setupRecyclerView.
        onViewCreatedListener = new GlobalDspAppListHolder(this) {
            @Override
            public final void onViewReady(View rootView) {
                // Clears the flag that ItemListFragment.onViewCreated has just set, so the next
                // onViewCreated runs setItemsAdapter and setupRecyclerView again.
                GlobalDspAppListFragment.this.hasInitializedRootView = false;
                // The edit area of the list_detail layout is removed, leaving just the list on
                // this screen.
                ViewUtil.removeViewById(rootView, R.id.list_detail_editview_root);
                AppUtil.applyStatusBarInset(rootView);
                AppUtil.setupNavigationDrawer(rootView, GlobalDspAppListFragment.this, R.id.dsp_nav_host, false);
                // The padding listener is given this callback object, through whose fragment field
                // it reaches the list.
                ViewUtil.applyBottomInset(recyclerView, new GlobalDspPaddingListener(this));
                recyclerView.scrollToPosition(AppUtil.obtainMainViewModel(getActivity()).findSelectedHeadphoneIndex());
                RecyclerView recyclerView = GlobalDspAppListFragment.this.recyclerView;
                // Fast scrolling is turned off only when the list view is of that type; a plain
                // RecyclerView skips this step.
                if (recyclerView instanceof nf.a_2) {
                    ((nf.a_2)recyclerView).setFastScrollEnabled(false);
                }
            }
        };
        this.setHasOptionsMenu(true);
        return getPersistentView(inflater, container, savedInstanceState, R.layout.list_detail);
    }

    @Override
    public final void onPause() {
        super.onPause();
        navHost.setEnabled(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        navHost.setEnabled(true);
    }

    @Override
    public final void setItemsAdapter(View rootView) {
        itemListLiveData = viewModel.getEqToggles();
        itemsAdapter = new GlobalDspAppAdapter(getActivity());
        // This observer handles just the header; setupRecyclerView adds a second observer on the
        // same LiveData that stores the items and redraws. While a header is set, getItemCount
        // counts one extra row, so an empty app list still shows the intro text at position 0.
        itemListLiveData.observe(getViewLifecycleOwner(), items -> {
            // show an intro header while there are no apps in the list
            if (((List<?>) items).size() == 0) {
                // Inflated without attaching to the list, because the adapter hands this view to
                // its own header view holder.
                var headerView = getLayoutInflater()
                        .inflate(R.layout.header_intro, this.recyclerView, false);
                ((TextView) headerView.findViewById(R.id.intro))
                        .setText(R.string.global_dsp_app_intro);
                itemsAdapter.headerView = headerView;
            } else {
                itemsAdapter.headerView = null;
            }
        });
    }

    public final class GlobalDspAppAdapter extends ItemAdapter {
        public GlobalDspAppAdapter(Activity activity) {
            super(activity, R.layout.global_dsp_app_item);
        }

        @Override
        public final void bindItem(View view, MediaBrowserCompat.MediaItem it) {
            TextView textView = view.findViewById(R.id.text_line_1);
            var title = it.getDescription().getTitle().toString();
            textView.setText(
                    AppUtil.getAppLabel(requireContext(), title)
            );
            var artistView = view.findViewById(R.id.cover_image);
            artistView.setVisibility(View.GONE);
            var switchView = (SwitchCompat) view.findViewById(R.id.switch1);
            var extras = it.getDescription().getExtras();
            // Bundle.getBoolean gives false when the "value" key is absent, so such an app shows
            // as off.
            boolean state = extras.getBoolean("value");
            // The old listener is removed before setChecked, so restoring the state of a recycled
            // row does not call setAppDspEnabled for the app it showed before or the one it shows
            // now.
            switchView.setOnCheckedChangeListener(null);
            switchView.setChecked(state);
            switchView.setOnCheckedChangeListener(  (buttonView, isChecked) ->
                ((MainActivity) requireActivity()).setAppDspEnabled(title, isChecked)
            );
            // A tap anywhere on the row flips the switch, which in turn runs the change listener
            // set above.
            view.setOnClickListener(new SwitchToggleListener(switchView));
        }
    }

    /** The list's view-created callback, holding the fragment it sets up. */
    public abstract static class GlobalDspAppListHolder implements ViewCreatedCallback {
        public final GlobalDspAppListFragment fragment;

        public GlobalDspAppListHolder(GlobalDspAppListFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Dialog about the target frequency response, with its OK button shown to dismiss it and its
     * "not show again" button hidden.
     */
    public static class HelpDialogFragment extends FillWidthDialogFragment {

        public HelpDialogFragment() {
            super(false);
        }
        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.eq_switch_popup_dialog, container, false);
            return v;
        }

        @Override
        public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            ((TextView)view.findViewById(R.id.dialog_title))
                    .setText(getResources().getString(R.string.about_target_frequency_response));
            ((TextView)view.findViewById(R.id.dialog_message))
                    .setText(getResources().getString(R.string.about_target_frequency_response_detail));
            var okButton = ((Button) view.findViewById(R.id.dialog_ok));
            okButton.setVisibility(View.VISIBLE);
            okButton.setOnClickListener(new ClickListener() {
                @Override
                public final void onClicked(View v) {
                    HelpDialogFragment.this.dismiss();
                }
            });
            var btnNotShowAgain = (Button) view.findViewById(R.id.dialog_not_show_again);
            btnNotShowAgain.setVisibility(View.GONE);
        }
    }
}
