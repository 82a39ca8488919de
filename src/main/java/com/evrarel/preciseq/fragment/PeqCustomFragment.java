/*
 * Shows the parametric equalizer bands as an editable list beside a frequency-response graph and
 * keeps the two in step. The band list comes from PeqParameter.getPeqParameters and is shared by
 * the fragment (peqBands) and BandAdapter (bandList). BandAdapter shows it in reverse index order,
 * with one padding row at the end. Touches on the graph pick the nearest band point and drag its
 * frequency and gain. Every edit path ends in requestRedraw, which messages a handler on a private
 * HandlerThread that collapses pending refreshes into one visualizer.setParameters call. The
 * toolbar menu adds, undoes and resets bands, toggles two preferences, and opens
 * PeqSaveLoadDialogFragment for presets only when the view model's purchased flag is true.
 */
package com.evrarel.preciseq.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MainActivity;
import app.download.AppHelper;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.dialog.FillWidthDialogFragment;
import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.model.PeqPreset;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;
import androidx.activity.OnBackPressedCallback;
import com.evrarel.preciseq.view.EditTextBackEvent;
import com.evrarel.preciseq.view.PeqVisualizerView;

import listener.ClickHandler;
import logging.Logger;

import java.util.Locale;

/**
 * The view, adapter and band fields are assigned in onViewCreated and navHost in onCreate, so they
 * are null before then; only the handler thread and its handler exist from construction.
 */
public class PeqCustomFragment extends Fragment {
    /**
     * Used by addBand as the adapter position of the top row.
     */
    public static final int ZERO = 0;
    public PeqVisualizerView visualizer;
    public RecyclerView recycler;
    public LinearLayoutManager layoutManager;
    /**
     * Reloaded on each view creation and passed to BandAdapter, whose bandList is this same
     * object.
     */
    public PeqParameter.PeqEditor peqBands;
    public BandAdapter bandAdapter;
    public Button showGraphButton;
    public Button addButton;
    public Toolbar toolbar;
    /**
     * Back-press callback from ViewUtil.registerBackHandler, enabled only between onResume and
     * onPause.
     */
    public OnBackPressedCallback navHost;

    /**
     * One thread per fragment instance, started in the constructor and stopped in onDestroy.
     */
    public final HandlerThread callbackThread = new HandlerThread("CallbackThread");
    /**
     * Each message it receives schedules one graph refresh on callbackThread's looper.
     */
    public final Handler callbackHandler;
    private ViewTreeObserver.OnGlobalFocusChangeListener globalFocusListener;

    public PeqCustomFragment() {
        // getLooper returns a looper only once the thread is running, so start must come before
        // the handler below is built.
        callbackThread.start();
        // Pushes the current band list into the graph; it reads peqBands and visualizer when it
        // runs, so it needs both to be assigned by then.
        final Runnable refresh = new Runnable() {
            @Override
            public void run() {
                visualizer.setParameters(peqBands);
            }
        };
        callbackHandler = new Handler(callbackThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Dropping a refresh that is still queued before posting a new one coalesces
                // bursts: if three drag events send messages before the first refresh runs, each
                // handleMessage removes the previous pending refresh, and only one setParameters
                // call runs.
                removeCallbacks(refresh);
                post(refresh);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates; every view lookup and listener is set up in onViewCreated.
        return inflater.inflate(R.layout.peq_custom, container, false);
    }

    /**
     * Touches showGraphButton, visualizer and bandAdapter, so it is valid only after
     * onViewCreated. The button label always names the opposite action to the graph's new state.
     */
    public static void setGraphVisible(PeqCustomFragment fragment, boolean visible) {
        fragment.showGraphButton.setText(visible ? R.string.hide_graph : R.string.show_graph);
        fragment.visualizer.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (visible) {
            // Showing the graph ends text entry, mirroring the focus listener in BandAdapter that
            // hides the graph when a field gains focus; rebinding the rows refreshes their values
            // and selection outlines.
            AppUtil.hideKeyboard(fragment.requireView());
            fragment.bandAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns quietly when settings is null or the toolbar menu does not yet contain the
     * target-curve item, such as before the menu is inflated.
     */
    public void updateTargetCurveItem(DspSettings settings) {
        if (settings == null) return;
        MenuItem menuItem = toolbar.getMenu().findItem(R.id.acton_show_target_curve);
        if (menuItem == null) return;

        // The check mark is read from the "peq_show_target_curve" preference (default false)
        // rather than kept on the item, so it comes back correct after the menu is rebuilt.
        menuItem.setChecked(AppHelper.getBooleanPref(getContext(), "peq_show_target_curve", false));
        // The item can be toggled only while the convolver is active; when it is disabled the
        // stored preference is left as it is.
        menuItem.setEnabled(settings.isConvolverActive(getContext()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu is never called and the toolbar menu listener and the
        // DspSettings observer are never set up.
        setHasOptionsMenu(true);
        // The result is cast, so registerBackHandler must return an OnBackPressedCallback;
        // onResume and onPause switch it on and off.
        navHost = (OnBackPressedCallback) ViewUtil.registerBackHandler(this, R.id.dsp_nav_host);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.peq_custom_edit_menu, menu);

        // The enable item starts from the "peq_button" preference, default false, the same key its
        // click handler writes.
        toolbar.getMenu().findItem(R.id.acton_enable_parametric_equalizer).setChecked(AppHelper.getBooleanPref(getContext(), "peq_button", false));

        final Toolbar.OnMenuItemClickListener listener = new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Read once per click. A null value, such as when the view model has no purchase
                // state yet, is treated the same as false by save and load.
                final Boolean purchased = AppUtil.obtainMainViewModel(getActivity()).getPurchased().getValue();
                switch (item.getItemId()) {
                    case R.id.action_add:
                        bandAdapter.addBand();
                        break;
                    case R.id.action_undo:
                        // Undo can change both the number and the order of bands, so every row is
                        // rebound rather than one item.
                        peqBands.undo();
                        bandAdapter.notifyDataSetChanged();
                        requestRedraw();
                        break;
                    case R.id.acton_reset:
                        // Resetting happens only after confirmation; the cancel button has no
                        // listener and just closes the dialog.
                        ViewUtil.showDialog(new AlertDialog.Builder(getContext())
                                .setMessage(R.string.reset_warning)
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        peqBands.reset();
                                        bandAdapter.notifyDataSetChanged();
                                        requestRedraw();
                                    }
                                })
                                .setNegativeButton(android.R.string.cancel, null));
                        break;
                    case R.id.acton_save:
                        // Both null and false open the purchase popup and return false, leaving
                        // the click unconsumed; only a true value reaches the dialog.
                        if (purchased == null) {
                            PurchaseUtil.showPurchasePopup(getContext());
                            return false;
                        }
                        if (!purchased) {
                            PurchaseUtil.showPurchasePopup(getContext());
                            return false;
                        }
                        // saveMode true gives rows that overwrite or create presets from
                        // bandAdapter.bandList.
                        new PeqSaveLoadDialogFragment(true, bandAdapter).show(getParentFragmentManager(), "showPeqSave");
                        break;
                    case R.id.acton_load:
                        if (purchased == null) {
                            PurchaseUtil.showPurchasePopup(getContext());
                            return false;
                        }
                        if (!purchased) {
                            PurchaseUtil.showPurchasePopup(getContext());
                            return false;
                        }
                        // saveMode false gives rows that copy a stored preset into
                        // bandAdapter.bandList.
                        new PeqSaveLoadDialogFragment(false, bandAdapter).show(getParentFragmentManager(), "showPeqLoad");
                        break;
                    case R.id.acton_enable_parametric_equalizer:
                        // The toggled state is saved first, so that applyDspSettings runs after
                        // the new "peq_button" value is stored. The cast requires the host
                        // activity to be MainActivity.
                        item.setChecked(!item.isChecked());
                        AppHelper.putBooleanPref(getContext(), "peq_button", item.isChecked());
                        ((MainActivity) getActivity()).applyDspSettings(AppUtil.obtainMainViewModel(getActivity()).getDspSettings().getValue());
                        break;
                    case R.id.acton_show_target_curve:
                        item.setChecked(!item.isChecked());
                        // Only the preference changes here; the redraw lets the graph pick up the
                        // new target-curve setting.
                        AppHelper.putBooleanPref(getContext(), "peq_show_target_curve", item.isChecked());
                        requestRedraw();
                        break;
                }
                // Every other id, including ones not listed, counts as handled.
                return true;
            }
        };

        toolbar.setOnMenuItemClickListener(listener);
        // Bound to the view lifecycle, so a view must exist when the menu is created; the observer
        // is dropped automatically when the view is destroyed. Each settings change refreshes the
        // target-curve item and the graph.
        AppUtil.obtainMainViewModel(getActivity())
                .getDspSettings()
                .observe(getViewLifecycleOwner(), new Observer<DspSettings>() {
                    @Override
                    public void onChanged(DspSettings dspSettings) {
                        updateTargetCurveItem(dspSettings);
                        PeqCustomFragment.this.requestRedraw();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // quitSafely lets messages that are already due run and then stops the looper; any
        // requestRedraw after this is not delivered.
        callbackThread.quitSafely();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Removes the listener added in onViewCreated while the view still exists; requireView
        // would throw after super.onDestroyView.
        requireView().getViewTreeObserver().removeOnGlobalFocusChangeListener(globalFocusListener);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, the back callback is off, so back presses go to other handlers.
        navHost.setEnabled(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The value can be null before the view model has settings; the target-curve item is
        // updated only when there is one.
        DspSettings settings = AppUtil.obtainMainViewModel(getActivity()).getDspSettings().getValue();

        if (settings != null) updateTargetCurveItem(settings);

        requestRedraw();
        // Rebinds every row so the list matches the band list when the fragment comes back to the
        // foreground.
        bandAdapter.notifyDataSetChanged();

        navHost.setEnabled(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        visualizer = view.findViewById(R.id.peq_custom_visualizer);
        recycler = view.findViewById(R.id.peq_recycler);
        showGraphButton = view.findViewById(R.id.peq_hide_visualizer);
        addButton = view.findViewById(R.id.peq_add_new);
        toolbar = view.findViewById(R.id.my_toolbar);

        AppUtil.setupNavigationDrawer(view, this, R.id.dsp_nav_host, false);

        recycler.setHasFixedSize(false);
        // Orientation 1 is vertical and the layout is not reversed; BandAdapter itself maps rows
        // to bands in reverse order.
        layoutManager = new LinearLayoutManager(getContext(), 1, false);
        layoutManager.setReverseLayout(false);
        recycler.setLayoutManager(layoutManager);

        // A new editor is loaded each time the view is created, and the adapter below shares the
        // same instance.
        peqBands = PeqParameter.getPeqParameters(getContext());
        bandAdapter = new BandAdapter(peqBands);
        recycler.setAdapter(bandAdapter);

        visualizer.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The listener consumes every event, so the click is reported here to keep
                        // click and accessibility handling working.
                        v.performClick();

                        PeqParameter best = null;
                        // Distances are squared pixel distances from the touch to each band's
                        // point on the graph; with no bands, best stays null and the distance
                        // stays at Float.MAX_VALUE.
                        float bestDistance = Float.MAX_VALUE;

                        // find the band point nearest to the touch
                        for (int i = 0; i < peqBands.getParameterCount(); i++) {
                            PeqParameter parameter = peqBands.getParameter(i);
                            float diffX = visualizer.translateFrequencyToX(parameter.getFrequency()) - event.getX();
                            float diffY = visualizer.translateGainToY(parameter.getGain()) - event.getY();
                            float curDistance = diffX * diffX + diffY * diffY;

                            // Using <= means that when two points are equally close, the band with
                            // the higher index wins.
                            if (curDistance <= bestDistance) {
                                bestDistance = curDistance;
                                best = parameter;
                            }
                        }

                        // The pick radius is 96 px, compared in squared form: a touch 60 px right
                        // and 70 px below a point gives 3600 + 4900 = 8500 < 9216, so that band is
                        // picked; 70 and 70 gives 9800, so it is not. A touch outside the radius
                        // leaves the current selection as it is.
                        if (bestDistance < 96 * 96) {
                            peqBands.selectParameter(best);
                            peqBands.setDragged(true, best);
                            // Converts the band index into its reversed adapter row: with 5 bands,
                            // index 1 is shown at row 5 - 1 - 1 = 3.
                            recycler.scrollToPosition(peqBands.getParameterCount() - 1 - peqBands.indexOf(best));
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Acts on whatever band is selected, even one chosen earlier by tapping a
                        // row or focusing a field when this gesture's DOWN missed every point.
                        if (peqBands.selected != null) {
                            // Frequency always follows the pointer's X position, whatever the
                            // band's on state.
                            peqBands.selected.setFrequency(visualizer.translateXToFrequency(event.getX()));

                            // the gain follows the pointer only for enabled bands or while a mouse button is held
                            if (peqBands.selected.isOn() || (event.getButtonState() & (
                                    MotionEvent.BUTTON_PRIMARY
                                            | MotionEvent.BUTTON_SECONDARY
                                            | MotionEvent.BUTTON_TERTIARY
                            )) != 0) {
                                peqBands.selected.setGain(visualizer.translateYToGain(event.getY()));
                            }
                            ((EditText) peqBands.selected.getItemView().findViewById(R.id.peq_item_frequency)).setText(String.format(Locale.US, "%d", (int) peqBands.selected.getFrequency()));
                            ((EditText) peqBands.selected.getItemView().findViewById(R.id.peq_item_gain)).setText(String.format(Locale.US, "%.1f", peqBands.selected.getGain()));
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (peqBands.selected != null) {
                            // Ending the drag restores the unselected outline, writes the band
                            // back at its own index and clears the drag flag, in that order.
                            peqBands.selected.setStrokeColor(getContext(), false);
                            peqBands.setParameter(peqBands.indexOf(peqBands.selected), peqBands.selected);
                            peqBands.setDragged(false, peqBands.selected);
                            // The scroll is posted so it runs after the list has laid out the
                            // changes; the row is computed from the band's index now.
                            recycler.post(new ScrollToBandRunnable(bandAdapter, peqBands.getParameterCount() - 1 - peqBands.indexOf(peqBands.selected)));
                        }
                        break;
                }

                // Every touch event requests a redraw, including ones that changed nothing;
                // handleMessage coalesces them.
                requestRedraw();
                // Consuming ACTION_DOWN is what makes the later MOVE and UP events of the gesture
                // arrive here.
                return true;
            }
        });

        // Draws the freshly loaded bands once before any user input.
        requestRedraw();

        showGraphButton.setOnClickListener(new ClickHandler() {
            @Override
            public void handleClick(View source) {
                // The toggle reads the graph's current visibility rather than keeping its own
                // flag, so it stays consistent with setGraphVisible calls made elsewhere.
                final boolean isVisible = visualizer.getVisibility() == View.VISIBLE;
                PeqCustomFragment.setGraphVisible(PeqCustomFragment.this, !isVisible);
            }
        });
        addButton.setOnClickListener(new ClickHandler() {
            @Override
            public void handleClick(View source) {
                bandAdapter.addBand();
            }
        });

        // The instance is kept in a field because onDestroyView must remove this same object.
        globalFocusListener = new GlobalFocusListener();
        view.getViewTreeObserver().addOnGlobalFocusChangeListener(globalFocusListener);
    }

    /**
     * Only queues a message, so callers can invoke it as often as they like; the handler collapses
     * repeated requests into one graph update.
     */
    public void requestRedraw() {
        callbackHandler.sendEmptyMessage(0);
    }

    /**
     * Row 0 is a title, rows 1 to n map to stored preset index position - 1, and in save mode one
     * extra last row creates a new preset. In save mode a tap on a preset row overwrites it and
     * its right icon deletes it after confirmation; in load mode a tap loads it into the band
     * list.
     */
    public static class PeqSaveLoadDialogFragment extends FillWidthDialogFragment {
        public nf.a_2 recycler;
        public LinearLayoutManager layoutManager;
        public final boolean saveMode;
        public final BandAdapter bandAdapter;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.listview, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            recycler = view.findViewById(R.id.list_recycler);
            final PresetAdapter adapter = new PresetAdapter();
            recycler.setAdapter(adapter);
            layoutManager = new LinearLayoutManager(getContext(), 1, false);
            recycler.setLayoutManager(layoutManager);
            // Fast scroll is turned off after the adapter and layout manager are attached.
            recycler.setFastScrollEnabled(false);
        }

        /**
         * Keeps the caller's BandAdapter so that saving reads, and loading writes, the same band
         * list the editor shows.
         */
        public PeqSaveLoadDialogFragment(boolean saveMode, BandAdapter bandAdapter) {
            super(false);
            this.saveMode = saveMode;
            this.bandAdapter = bandAdapter;
        }

        /**
         * Counts and labels are read from PeqPreset storage on every call, so after a save or
         * delete a notifyDataSetChanged is enough to show the new list.
         */
        public final class PresetAdapter extends RecyclerView.Adapter {

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                final Context context = parent.getContext();
                final LayoutInflater inflater = LayoutInflater.from(context);
                final View view = inflater.inflate(R.layout.peq_preset_item, parent, false);
                return new PresetViewHolder(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final PresetViewHolder presetViewHolder = (PresetViewHolder) holder;
                final TextView name = presetViewHolder.itemView.findViewById(R.id.text_line_1);
                final ImageView iconRight = presetViewHolder.itemView.findViewById(R.id.right_icon);
                final ImageView iconLeft = presetViewHolder.itemView.findViewById(R.id.cover_image);
                final ViewGroup contentFrame = presetViewHolder.itemView.findViewById(R.id.content_frame);

                // Rows are recycled, so every property that a special row changes is first reset
                // to its default here; otherwise a reused create row would keep its wide cover
                // frame and visible add icon.
                contentFrame.setVisibility(View.VISIBLE);
                contentFrame.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                iconLeft.setVisibility(View.INVISIBLE);
                iconRight.setVisibility(View.VISIBLE);
                // The cover frame defaults to 16 dp wide; only the create row widens it to 32 dp.
                presetViewHolder.itemView.findViewById(R.id.cover_frame).getLayoutParams().width = (int) AppUtil.dpToPx(16, holder.itemView.getContext());

                // The title row uses size unit 2 (scaled pixels), so its text is 20 sp, and it is
                // made non-clickable.
                if (position == 0) {
                    iconRight.setVisibility(View.GONE);
                    name.setText(saveMode ? R.string.save : R.string.load);
                    name.setTextSize(2, 20);
                    presetViewHolder.itemView.setClickable(false);
                } else {
                    if (saveMode) {
                        // In save mode the last row is always the create row, after every stored
                        // preset.
                        if (position == getItemCount() - 1) {
                            presetViewHolder.itemView.findViewById(R.id.cover_frame).getLayoutParams().width = (int) AppUtil.dpToPx(32, holder.itemView.getContext());
                            iconRight.setVisibility(View.GONE);
                            contentFrame.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            name.setText(R.string.create);
                            iconLeft.setVisibility(View.VISIBLE);
                            iconLeft.getLayoutParams().width = (int) AppUtil.dpToPx(32, holder.itemView.getContext());
                            iconLeft.getLayoutParams().height = (int) AppUtil.dpToPx(32, holder.itemView.getContext());
                            iconLeft.setImageResource(R.drawable.ic_baseline_add_24);
                            presetViewHolder.itemView.setOnClickListener(new ClickHandler() {
                                @Override
                                public void handleClick(View source) {
                                    // Every new preset is stored under this same fixed name; the
                                    // list tells them apart by the numeric prefix from
                                    // presetLabel.
                                    final String presetName = "Preset";
                                    PeqPreset.savePeq(getContext(), bandAdapter.bandList, presetName);
                                    bandAdapter.notifyDataSetChanged();
                                    // Both adapters are refreshed: this one recounts presets from
                                    // storage so the new entry appears just above the create row.
                                    PresetAdapter.this.notifyDataSetChanged();
                                    recycler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The scroll is posted so it runs after the new row
                                            // count is laid out; Math.max keeps the position at 0
                                            // or more.
                                            recycler.scrollToPosition(Math.max(0, PresetAdapter.this.getItemCount() - 1));
                                        }
                                    });
                                }
                            });
                        } else {
                            // For example, position 3 is labelled "3." followed by the name of
                            // stored preset index 2.
                            name.setText(presetLabel(position));
                            iconRight.setOnClickListener(new ClickHandler() {
                                @Override
                                public void handleClick(View source) {
                                    ViewUtil.showDialog(
                                            new AlertDialog.Builder(getContext())
                                                    .setMessage(R.string.warning_overwrite)
                                                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                            // The position was captured at bind time;
                                                            // notifyDataSetChanged rebinds every row, so later
                                                            // rows get their shifted indices.
                                                            PeqPreset.deletePreset(getContext(), position -1);
                                                            PresetAdapter.this.notifyDataSetChanged();
                                                        }
                                                    })
                                                    .setNegativeButton(android.R.string.cancel, null)
                                    );
                                }
                            });
                            // A tap on a saved row replaces that preset with the current bands
                            // without asking first.
                            presetViewHolder.itemView.setOnClickListener(new ClickHandler() {
                                @Override
                                public void handleClick(View source) {
                                    PeqPreset.overwritePreset(getContext(), position - 1, bandAdapter.bandList);
                                    bandAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    } else {
                        // Load rows have no right icon, so there is no delete action in load mode.
                        name.setText(presetLabel(position));
                        iconRight.setVisibility(View.GONE);
                        presetViewHolder.itemView.setOnClickListener(new ClickHandler() {
                            @Override
                            public void handleClick(View source) {
                                // The preset is copied into the shared band list, after which the
                                // band rows are rebound and the editor graph redrawn through the
                                // outer fragment.
                                PeqPreset.loadPreset(getContext(), position - 1, bandAdapter.bandList);
                                bandAdapter.notifyDataSetChanged();
                                bandAdapter.outerFragment().requestRedraw();
                            }
                        });
                    }
                }
            }

            @Override
            public int getItemCount() {
                // Title, then presets, then the create row in save mode: 3 stored presets give 5
                // rows in save mode and 4 in load mode.
                return 1 + PeqPreset.getPeqPresets(getContext()).size() + (saveMode ? 1 : 0);
            }

            public String presetLabel(int position) {
                // The preset list is read again for each label; position must be at least 1, since
                // row 0 is the title.
                return "" + position + "." + PeqPreset.getPeqPresets(getContext()).get(position - 1).getName();
            }

            /** The dialog this adapter lists the presets of (the preset listeners read it). */
            public final PeqSaveLoadDialogFragment fragment = PeqSaveLoadDialogFragment.this;
        }

        /**
         * Holds no state of its own; onBindViewHolder finds every child view by id each time.
         */
        public static final class PresetViewHolder extends RecyclerView.ViewHolder {
            public PresetViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /** When the back key closes the keyboard, a band row's typed values are applied as its editor action does. */
    public static final class BandEditor {
        public final BandAdapter adapter;

        public BandEditor(BandAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * All five fields must parse, hidden ones included; any parse failure rewrites every field
         * from the band's stored values, so a band is never partly updated. The order is rounded,
         * so "2.6" becomes 3. The single setValue call is wrapped in beginEdit and endEdit on the
         * shared band list.
         */
        public void applyValues(EditTextBackEvent frequency, EditTextBackEvent gain, EditTextBackEvent q, PeqParameter current, EditTextBackEvent ripple, EditTextBackEvent order) {
            try {
                float frequencyValue = Float.parseFloat(frequency.getText().toString());
                float gainValue = Float.parseFloat(gain.getText().toString());
                float qValue = Float.parseFloat(q.getText().toString());
                float rippleValue = Float.parseFloat(ripple.getText().toString());
                int orderValue = Math.round(Float.parseFloat(order.getText().toString()));
                adapter.bandList.beginEdit();
                current.setValue(frequencyValue, gainValue, qValue, rippleValue, orderValue);
                adapter.bandList.endEdit();
            } catch (NumberFormatException e) {
                adapter.setFieldTexts(frequency, gain, q, current, ripple, order);
            }
        }

        /**
         * In the call made by onBindViewHolder, the fields are, in order, frequency, gain, Q, the
         * band itself (fourth), ripple and filter order.
         */
        public static final class ImeBackHandler implements EditTextBackEvent.ImeBackListener {
            public final BandEditor editor;
            public final EditTextBackEvent first;
            public final EditTextBackEvent second;
            public final EditTextBackEvent third;
            public final PeqParameter fourth;
            public final EditTextBackEvent fifth;
            public final EditTextBackEvent sixth;

            public ImeBackHandler(BandEditor editor, EditTextBackEvent first, EditTextBackEvent second, EditTextBackEvent third, PeqParameter fourth, EditTextBackEvent fifth, EditTextBackEvent sixth) {
                this.editor = editor;
                this.first = first;
                this.second = second;
                this.third = third;
                this.fourth = fourth;
                this.fifth = fifth;
                this.sixth = sixth;
            }
        }
    }

    /**
     * An inner class, so it can call requestRedraw and use the fragment's visualizer and recycler.
     * It shows one row per band plus a final padding row.
     */
    public final class BandAdapter extends RecyclerView.Adapter {

        public final PeqParameter.PeqEditor bandList;
        /**
         * The padding row's view, last assigned when that row was bound.
         */
        public View headerView;

        public BandAdapter(PeqParameter.PeqEditor base) {
            this.bandList = base;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final Context context = parent.getContext();
            final LayoutInflater inflater = LayoutInflater.from(context);

            // View type 0 is a band row; type 1 is the padding row from getItemViewType.
            if (viewType == 0) {
                final View view = inflater.inflate(R.layout.peq_item, parent, false);
                return new BandViewHolder(view);
            } else {
                final View view = inflater.inflate(R.layout.recycler_pad, parent, false);
                return new BandViewHolder(view);
            }
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            if (getItemViewType(position) == 1) {
                headerView = holder.itemView;
                // The padding row's minimum height follows the bottom window inset, so the last
                // band can scroll above the inset area.
                ViewUtil.applyBottomInset(headerView, new ViewUtil.InsetsListener() {
                    @Override
                    public void onInsetApplied(View targetView, int inset) {
                        headerView.setMinimumHeight(inset);
                    }
                });

                return;
            }

            // Rows show bands in reverse index order: with 4 bands, row 0 shows index 3 and row 3
            // shows index 0, and row 4 is the padding row.
            final int parameterPosition = bandList.getParameterCount() - 1 - position;
            final EditTextBackEvent frequency = holder.itemView.findViewById(R.id.peq_item_frequency);
            final EditTextBackEvent gain = holder.itemView.findViewById(R.id.peq_item_gain);
            final EditTextBackEvent q = holder.itemView.findViewById(R.id.peq_item_q);
            final EditTextBackEvent ripple = holder.itemView.findViewById(R.id.peq_item_ripple);
            final EditTextBackEvent order = holder.itemView.findViewById(R.id.peq_item_order);
            final TextView name = holder.itemView.findViewById(R.id.peq_band_name);
            final Switch switcher = holder.itemView.findViewById(R.id.peq_item_switch);
            final ImageButton delete = holder.itemView.findViewById(R.id.peq_delete);
            final Spinner spinner = holder.itemView.findViewById(R.id.peq_filter_type_selector);
            final PeqParameter parameter = bandList.getParameter(parameterPosition);

            // Links the band to this row's view; the graph drag handler writes frequency and gain
            // into the fields through it.
            parameter.setItemView(holder.itemView);
            parameter.setStrokeColor(getContext(), bandList.selected == parameter);

            // The old listener is removed before setChecked, so setting the state of a recycled
            // row does not fire the previous band's listener.
            switcher.setOnCheckedChangeListener(null);
            switcher.setChecked(parameter.isOn());
            switcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    bandList.setParameterOn(parameter, isChecked);
                    requestRedraw();
                }
            });
            // Removing a band shifts the rows of every band after it, so the whole list is
            // rebound.
            delete.setOnClickListener(new ClickHandler() {
                @Override
                public void handleClick(View source) {
                    bandList.removeParameter(parameter);
                    requestRedraw();
                    notifyDataSetChanged();
                }
            });

            // The band label is 1-based, so index 0 is shown as band 1.
            name.setText(getString(R.string.band, parameterPosition + 1));
            // Cleared before setSelection for the same reason as the switch listener above.
            spinner.setOnItemSelectedListener(null);
            spinner.setSelection(parameter.getType());

            // show only the fields that the filter type uses
            switch (parameter.getType()) {
                // Type 0 shows frequency, gain and Q; types 1 and 2 show frequency, ripple and
                // order; types 3 and 4 show frequency and gain. Any other type leaves the
                // visibilities as they were.
                case 0:
                    holder.itemView.findViewById(R.id.peq_layout_frequency).setVisibility(View.VISIBLE);
                    holder.itemView.findViewById(R.id.peq_layout_gain).setVisibility(View.VISIBLE);
                    holder.itemView.findViewById(R.id.peq_layout_q).setVisibility(View.VISIBLE);
                    holder.itemView.findViewById(R.id.peq_layout_ripple).setVisibility(View.GONE);
                    holder.itemView.findViewById(R.id.peq_layout_order).setVisibility(View.GONE);
                    break;
                case 1:
                case 2:
                    holder.itemView.findViewById(R.id.peq_layout_frequency).setVisibility(View.VISIBLE);
                    holder.itemView.findViewById(R.id.peq_layout_gain).setVisibility(View.GONE);
                    holder.itemView.findViewById(R.id.peq_layout_q).setVisibility(View.GONE);
                    holder.itemView.findViewById(R.id.peq_layout_ripple).setVisibility(View.VISIBLE);
                    holder.itemView.findViewById(R.id.peq_layout_order).setVisibility(View.VISIBLE);
                    break;
                case 3:
                case 4:
                    holder.itemView.findViewById(R.id.peq_layout_frequency).setVisibility(View.VISIBLE);
                    holder.itemView.findViewById(R.id.peq_layout_gain).setVisibility(View.VISIBLE);
                    holder.itemView.findViewById(R.id.peq_layout_q).setVisibility(View.GONE);
                    holder.itemView.findViewById(R.id.peq_layout_ripple).setVisibility(View.GONE);
                    holder.itemView.findViewById(R.id.peq_layout_order).setVisibility(View.GONE);
                    break;
            }

            final PeqParameter current = parameter;
            // Every field gets a value, hidden ones included, so the parse in the editor action
            // normally succeeds for all five.
            setFieldTexts(frequency, gain, q, parameter, ripple, order);

            TextView.OnEditorActionListener actionListener = new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    Logger.debug("actionId ", actionId, "onEditorAction");
                    // Action ids 6, 2 and 4 are the done, go and send IME actions; any other
                    // action returns false and gets the default handling, such as moving focus on
                    // next.
                    if (actionId == 6 || actionId == 2 || actionId == 4) {
                        try {
                            float frequencyValue = Float.parseFloat(frequency.getText().toString());
                            float gainValue = Float.parseFloat(gain.getText().toString());
                            float qValue = Float.parseFloat(q.getText().toString());
                            float rippleValue = Float.parseFloat(ripple.getText().toString());
                            int orderValue = Math.round(Float.parseFloat(order.getText().toString()));
                            bandList.beginEdit();
                            current.setValue(frequencyValue, gainValue, qValue, rippleValue, orderValue);
                            bandList.endEdit();
                        } catch (NumberFormatException e) {
                            // On bad input the fields are restored, and the redraw, scroll,
                            // keyboard hide and graph reveal still follow.
                            setFieldTexts(frequency, gain, q, current, ripple, order);
                        }
                        requestRedraw();
                        // position is the adapter row captured when this row was bound; the scroll
                        // is posted to run after layout.
                        outerFragment().recycler.post(new ScrollToBandRunnable(BandAdapter.this, position));
                        AppUtil.hideKeyboard(holder.itemView);
                        v.clearFocus();
                        // After a commit the graph is shown again, undoing the hide done when a
                        // field gained focus.
                        PeqCustomFragment.setGraphVisible(PeqCustomFragment.this, true);
                        return true;
                    }
                    return false;
                }
            };
            View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Gaining focus in any field hides the graph and selects this row's band;
                    // losing focus changes nothing.
                    if (hasFocus) {
                        if (visualizer.getVisibility() == View.VISIBLE) {
                            PeqCustomFragment.setGraphVisible(PeqCustomFragment.this, false);
                        }
                        bandList.selectParameter(current);
                        requestRedraw();
                    }
                }
            };
            frequency.setOnFocusChangeListener(focusListener);
            gain.setOnFocusChangeListener(focusListener);
            q.setOnFocusChangeListener(focusListener);
            ripple.setOnFocusChangeListener(focusListener);
            order.setOnFocusChangeListener(focusListener);
            frequency.setOnEditorActionListener(actionListener);
            gain.setOnEditorActionListener(actionListener);
            q.setOnEditorActionListener(actionListener);
            ripple.setOnEditorActionListener(actionListener);
            order.setOnEditorActionListener(actionListener);

            // One BandEditor and one handler are shared by all five fields of this row.
            EditTextBackEvent.ImeBackListener listener = new BandEditor.ImeBackHandler(new BandEditor(this), frequency, gain, q, current, ripple, order);
            frequency.setOnEditTextImeBackListener(listener);
            gain.setOnEditTextImeBackListener(listener);
            q.setOnEditTextImeBackListener(listener);
            ripple.setOnEditTextImeBackListener(listener);
            order.setOnEditTextImeBackListener(listener);

            final PeqParameter currentParameter = parameter;

            // Tapping the row outside its fields selects the band without starting an edit.
            holder.itemView.setOnClickListener(new ClickHandler() {
                @Override
                public void handleClick(View source) {
                    bandList.selectParameter(currentParameter);
                    requestRedraw();
                }
            });
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int itemPosition, long id) {
                    // itemPosition is used directly as the filter type, so the spinner entries
                    // must follow the type numbers used by the visibility switch above.
                    bandList.setParameterType(current, itemPosition);
                    requestRedraw();
                    outerFragment().recycler.post(new ScrollToBandRunnable(BandAdapter.this, position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            }

        /**
         * Frequency is truncated to a whole number, so 1234.9 is shown as "1234"; gain, Q and
         * ripple keep one decimal. Locale.US keeps '.' as the decimal point, which
         * Float.parseFloat needs when the fields are read back.
         */
        public void setFieldTexts(EditTextBackEvent frequency, EditTextBackEvent gain, EditTextBackEvent q, PeqParameter current, EditTextBackEvent ripple, EditTextBackEvent order) {
            frequency.setText(String.format(Locale.US, "%d", (int) current.getFrequency()));
            gain.setText(String.format(Locale.US, "%.1f", current.getGain()));
            q.setText(String.format(Locale.US, "%.1f", current.getQ()));
            ripple.setText(String.format(Locale.US, "%.1f", current.getRipple()));
            order.setText(String.format(Locale.US, "%d", current.getOrder()));
        }

        /**
         * Hides the keyboard, adds a default band, rebinds the list, redraws the graph, then
         * scrolls to row 0, which shows the highest band index.
         */
        public void addBand() {
            AppUtil.hideKeyboard(requireView());
            bandList.addParameter(new PeqParameter());
            notifyDataSetChanged();
            requestRedraw();
            recycler.scrollToPosition(ZERO);
        }

        @Override
        public int getItemCount() {
            // The extra row is the padding row; an empty band list still has it.
            return bandList.getParameterCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the last position, equal to the band count, is the padding row.
            return position == bandList.getParameterCount() ? 1 : 0;
        }

        public final class BandViewHolder extends RecyclerView.ViewHolder {

            public BandViewHolder(View view) {
                super(view);
            }

        }

        /**
         * Lets the preset dialog and posted scroll actions reach the fragment's requestRedraw and
         * recycler.
         */
        final PeqCustomFragment outerFragment() {
            return PeqCustomFragment.this;
        }

    }
}
