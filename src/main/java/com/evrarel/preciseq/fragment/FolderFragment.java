/*
 * Lists folders from the view model's folder data using the library_item row layout. Each row
 * shows the name, the subtitle and the covers, and a tap opens the folder's detail screen through
 * FolderClickListener. The row info action returns a FolderListDialogFragment. onCreateView keeps
 * the superclass's view and only adds a set-up callback that turns off fast scrolling when the
 * list supports it.
 */
package com.evrarel.preciseq.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.dialog.FolderListDialogFragment;
import com.evrarel.preciseq.util.ViewUtil;

import java.util.List;

import nf.a_2;

/** A fragment representing a list of Folders. */
public class FolderFragment extends ItemListFragment {

  @Override
  public final void setItemsAdapter(View view) {
    // The double cast lets the folder LiveData be assigned to the field's generic type. The
    // unchecked conversion relies on the folder data holding media items.
    itemListLiveData = (LiveData<List<MediaBrowserCompat.MediaItem>>) (LiveData) viewModel.folders;
    itemsAdapter = new FolderAdapter(getActivity());
  }

  public static final class FolderAdapter extends ItemAdapter {

    public FolderAdapter(Activity activity) {
      super(activity, R.layout.library_item);
    }

    @Override
    public final DialogFragment getInfoDialog() {
      return new FolderListDialogFragment();
    }

    @Override
    public final void bindItem(View itemView, MediaBrowserCompat.MediaItem item) {
      AppCompatTextView name = itemView.findViewById(R.id.text_line_1);
      AppCompatTextView songCount = itemView.findViewById(R.id.text_line_2);
      name.setText(item.getDescription().getTitle());
      // The second line shows the item's subtitle as it is, with no count formatting here.
      songCount.setText(item.getDescription().getSubtitle());
      ViewUtil.showItemCovers(itemView, item);
      itemView.setOnClickListener(new FolderClickListener(item));
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Assigned before the superclass builds the view so that the callback is in place when the
    // view is ready.
    onViewCreatedListener = new ViewCreatedCallback() {
      @Override
      public final void onViewReady(View view) {
        if (recyclerView instanceof a_2) {
          ((a_2) recyclerView).setFastScrollEnabled(false);
        }
      }
    };
    return super.onCreateView(inflater, container, savedInstanceState);
  }
}
