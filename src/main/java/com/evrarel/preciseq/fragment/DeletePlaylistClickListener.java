/*
 * Dialog click handler that deletes the playlist row whose _id is the fragment's playlistId and
 * logs how many rows went. It then refreshes playlists in the main DataViewModel and calls s() on
 * the object e4.a_2.e builds from the fragment's parentView.
 */
package com.evrarel.preciseq.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import app.callbacks.DataViewModel;

import com.evrarel.preciseq.util.AppUtil;

public final class DeletePlaylistClickListener implements DialogInterface.OnClickListener {
    public final DetailFragment.DeletePlaylistDialogFragment fragment;

    public DeletePlaylistClickListener(DetailFragment.DeletePlaylistDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        DataViewModel dataModel = AppUtil.obtainMainViewModel(this.fragment.getActivity());
        long playlistId = this.fragment.playlistId;
        try {
            // The id goes in as the argument for "_id=?", so when no playlist has that id the
            // delete reports 0 rows.
            String[] whereVal = new String[]{o7.g_2.p("", playlistId) };
            Context context = dataModel.context;
            o7.g_2.d(context);
            int playlistMembersDeleted = context.getContentResolver().delete(AppUtil.getPlaylistContentUri(), "_id=?", whereVal);
            StringBuilder sb = new StringBuilder()
                    .append("REMOVING Existing Playlist: ")
                    .append(playlistId)
                    .append(" rows ")
                    .append(playlistMembersDeleted);

            Log.d("deletePlaylist", sb.toString());
            dataModel.refreshPlaylists();

        } catch (SecurityException e) {
            // A SecurityException from the delete is printed and passed to ud.d.a().c. The refresh
            // after the try block still runs.
            e.printStackTrace();
            ud.d.a().c(e);
        }

        dataModel.refreshPlaylists();

        try {
            // An IllegalStateException from this call is caught and dropped, so the click handler
            // still returns normally.
            e4.a_2.e(this.fragment.parentView).s();
        } catch (IllegalStateException e) {
        }

    }
}
