/*
 * Lists genres from the view model's genre data using the library_item row layout. Each row shows
 * the title, a pluralized track count read from the item extras, and the covers. A tap opens the
 * genre's detail screen through GenreClickListener. The row info action returns a
 * GenreListDialogFragment.
 */
package com.evrarel.preciseq.fragment;

import android.app.Activity;
import android.support.v4.media.MediaBrowserCompat;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.dialog.GenreListDialogFragment;
import com.evrarel.preciseq.util.ViewUtil;

import java.util.List;

/** A fragment representing a list of Genres. */
public class GenreListFragment extends ItemListFragment {

  @Override
  public final void setItemsAdapter(View view) {
    // The double cast lets the genre LiveData be assigned to the field's generic type.
    itemListLiveData = (LiveData<List<MediaBrowserCompat.MediaItem>>) (LiveData) viewModel.genres;
    itemsAdapter = new GenreAdapter(getActivity());
  }

  public final class GenreAdapter extends ItemAdapter {

    public GenreAdapter(Activity activity) {
      super(activity, R.layout.library_item);
    }

    @Override
    public final DialogFragment getInfoDialog() {
      return new GenreListDialogFragment();
    }

    @Override
    public final void bindItem(View itemView, MediaBrowserCompat.MediaItem item) {
      AppCompatTextView name = itemView.findViewById(R.id.text_line_1);
      name.setText(item.getDescription().getTitle());
      AppCompatTextView songCount = itemView.findViewById(R.id.text_line_2);
      // The track count is read from the extras under the genre metadata key. Bundle.getInt
      // returns 0 when the key is absent.
      int count = item.getDescription().getExtras().getInt("android.media.metadata.GENRE");
      // The count is passed twice: once to pick the plural form and once as the number in the
      // text. For example, 1 selects the singular wording and 5 the plural.
      songCount.setText(
              getContext()
                      .getResources()
                      .getQuantityString(R.plurals.number_of_track, count, count));
      ViewUtil.showItemCovers(itemView, item);
      itemView.setOnClickListener(new GenreClickListener(item));
    }
  }
}
