package com.evrarel.preciseq.fragment;

import android.content.DialogInterface;

public final class AlbumViewDialogListener implements DialogInterface.OnClickListener {
    public final ag.h_2 viewModel;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ag.h_2 model = viewModel;
        boolean twoColumns = true;
        // Only choice index 1 means two columns; every other index means one.
        if (which != 1) {
            twoColumns = false;
        }
        // Creates C on first use, seeded with false, so the value can be pushed below.
        if (model.C == null) {
            (model.C = new androidx.lifecycle.s_2<>()).k(Boolean.FALSE);
        }
        // Stores the choice under "album_two_columns", then publishes it through C before closing
        // the dialog.
        gg.b_2.q(model.A, "album_two_columns", twoColumns);
        androidx.lifecycle.s_2<Boolean> albumTwoColumns = model.C;
        o7.g_2.d(albumTwoColumns);
        albumTwoColumns.k(twoColumns);
        dialog.dismiss();
    }

    public AlbumViewDialogListener(ag.h_2 viewModel) {
        this.viewModel = viewModel;
    }
}
