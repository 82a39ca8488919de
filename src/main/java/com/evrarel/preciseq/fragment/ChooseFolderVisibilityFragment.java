/*
 * Shows the folder list as a checklist inside a dialog, where a checked box means the folder's
 * REAL_PATH is absent from the saved hidden-folder list. Tapping a row toggles its box and adds or
 * removes that path in an in-memory copy. Save writes the copy back under "hidden_folder", closes
 * the parent dialog and asks MainActivity to preload data again, while Cancel closes without
 * writing. setItemsAdapter must load the copy before any row is bound.
 */
package com.evrarel.preciseq.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import app.callbacks.MainActivity;
import app.download.AppHelper;
import listener.ClickListener;

import com.evrarel.preciseq.R;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class ChooseFolderVisibilityFragment extends ItemListFragment {
    public ArrayList<String> hiddenFolders;

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is set in onCreate so it exists before the view is created; it turns off
        // fast scrolling only when the recycler view is an nf.a_2.
        onViewCreatedListener = new ViewCreatedCallback() {
            @Override
            public final void onViewReady(View rootView) {
                if (recyclerView instanceof nf.a_2) {
                    ((nf.a_2) recyclerView).setFastScrollEnabled(false);
                }
            }
        };
    }

    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((Button) view.findViewById(R.id.cancel)).setOnClickListener(new ClickListener() {
            @Override
            public final void onViewClick(View view) {
                ((DialogFragment) getParentFragment()).dismiss();
            }
        });
        ((Button) view.findViewById(R.id.save)).setOnClickListener(new ClickListener() {
            @Override
            public final void onViewClick(View clickedView) {
                // The whole list is stored at once, so toggles made before Cancel are never
                // written.
                AppHelper.putStringList(getContext(), "hidden_folder", hiddenFolders);
                ((DialogFragment) getParentFragment()).dismiss();
                ((MainActivity) requireActivity()).preloadData();
            }
        });
    }

    public final void setItemsAdapter(View rootView) {
        // Reloaded from storage each time the adapter is set, which replaces any edits made so
        // far.
        hiddenFolders = AppHelper.getStringList(getContext(), "hidden_folder");
        itemListLiveData = (androidx.lifecycle.LiveData) viewModel.folders;
        itemsAdapter = new FolderVisibilityAdapter((Activity) getActivity());
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getPersistentView(inflater, container, savedInstanceState, R.layout.list_dialog);
    }

    public final class FolderVisibilityAdapter extends ItemAdapter {
        @Override
        public final void bindItem(View itemView, MediaBrowserCompat.MediaItem item) {
            ((AppCompatImageButton) itemView.findViewById(R.id.library_item_overflow_button)).setVisibility(View.GONE);
            final AppCompatCheckBox checkBox = itemView.findViewById(R.id.library_item_checkbox);
            checkBox.setVisibility(View.VISIBLE);
            // The box itself ignores taps, so only the row listener toggles it and the list
            // changes once per tap.
            checkBox.setClickable(false);
            String path = null;
            // Without extras, the NullPointerException is caught and path stays null; that null is
            // then checked, added and removed like any other path.
            try {
                Bundle extras = item.getDescription().getExtras();
                path = extras.getString("REAL_PATH");
            } catch (NullPointerException ignored) {
            }
            checkBox.setChecked(!hiddenFolders.contains(path));
            ((ImageView) itemView.findViewById(R.id.cover_image)).setVisibility(View.GONE);
            ((AppCompatTextView) itemView.findViewById(R.id.text_line_1)).setText(item.getDescription().getTitle());
            ((AppCompatTextView) itemView.findViewById(R.id.text_line_2)).setText(item.getDescription().getSubtitle());

            final String realPath = path;
            itemView.setOnClickListener(new ClickListener() {
                @Override
                public final void onViewClick(View clickedView) {
                    checkBox.toggle();
                    // The state after toggling decides: unchecked means hidden, so the path is
                    // added, while checked removes its first occurrence.
                    if (!checkBox.isChecked()) {
                        hiddenFolders.add(realPath);
                    } else {
                        hiddenFolders.remove(realPath);
                    }

                    // Logs the current hidden paths, joined by commas.
                    Log.d("checkbox", hiddenFolders.stream().map(Object::toString)
                            .collect(Collectors.joining(", ")));
                }
            });
        }

        public FolderVisibilityAdapter(Activity activity) {
            super(activity, R.layout.library_item);
        }
    }
}
