/*
 * Opens the add_to_playlist layout in a full-width dialog tagged "addToPlaylist", then dismisses
 * the pop-up menu it was given.
 */
package com.evrarel.preciseq.fragment.dialog;

import android.view.View;

import com.evrarel.preciseq.R;

import listener.ClickListener;

public final class AddToPlaylistClickListener extends ClickListener {
    public final PopUpBaseDialogFragment popUpFragment;
    public AddToPlaylistClickListener(PopUpBaseDialogFragment popUpFragment) {
        super();
        this.popUpFragment = popUpFragment;
    }
    @Override
    public void handleClick(View v) {
        // The dialog goes to the menu's parent manager, so it is not a child of the menu that is
        // dismissed on the next line.
        new FillWidthDialogFragment(R.layout.add_to_playlist).show(popUpFragment.getParentFragmentManager(),
                "addToPlaylist");
        popUpFragment.dismiss();
    }
}
