/*
 * Applies a pick from the album view dialog: index 1 means two columns and any other index means
 * one. The value is first written through gg.b_2.q under the key "album_two_columns", then set on
 * the view model's two-column LiveData, and then the dialog is dismissed.
 */
package com.evrarel.preciseq.fragment;

import android.content.DialogInterface;

public final class AlbumViewDialogListener implements DialogInterface.OnClickListener {
    public final app.callbacks.DataViewModel viewModel;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        app.callbacks.DataViewModel model = viewModel;
        boolean twoColumns = true;
        if (which != 1) {
            twoColumns = false;
        }
        if (model.getAlbumTwoColumnsFlag() == null) {
            model.getAlbumTwoColumnsFlag().setValue(Boolean.FALSE);
        }
        gg.b_2.q(model.context, "album_two_columns", twoColumns);
        androidx.lifecycle.MutableLiveData<Boolean> albumTwoColumns = model.getAlbumTwoColumnsFlag();
        o7.g_2.d(albumTwoColumns);
        albumTwoColumns.setValue(twoColumns);
        dialog.dismiss();
    }

    public AlbumViewDialogListener(app.callbacks.DataViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
