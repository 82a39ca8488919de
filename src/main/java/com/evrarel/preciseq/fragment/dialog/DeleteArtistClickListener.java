/*
 * Closes the delete-artist dialog for any button; the which argument is ignored, so every button
 * only dismisses.
 */
package com.evrarel.preciseq.fragment.dialog;

import android.content.DialogInterface;

public final class DeleteArtistClickListener implements DialogInterface.OnClickListener {

    public final ArtistListDialogFragment.DeleteArtistDialogFragment deleteArtistFragment;

    public DeleteArtistClickListener(final ArtistListDialogFragment.DeleteArtistDialogFragment fragment) {
        deleteArtistFragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        deleteArtistFragment.dismiss();
    }


}
