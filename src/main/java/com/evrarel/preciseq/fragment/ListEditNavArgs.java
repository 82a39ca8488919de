/*
 * Navigation directions for the action_detailFragment_to_listEditFragment action, carrying a
 * playlist id, an array of media items and a playlist name. The constructor stores all three in a
 * HashMap under their names and refuses a null array or name. getArguments copies each present
 * entry into a Bundle under the same key. equals, hashCode and toString read the values through
 * the typed getters.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;

import androidx.navigation.NavDirections;

import com.evrarel.preciseq.R;

import java.util.Arrays;
import java.util.HashMap;

public final class ListEditNavArgs implements NavDirections {
    /**
     * The constructor puts all three keys, so for an instance built here every containsKey check
     * below is true.
     */
    public final HashMap values = new HashMap();

    public final MediaBrowserCompat.MediaItem[] getPlaylist() {
        return (MediaBrowserCompat.MediaItem[]) this.values.get("playlist");
    }

    public final long getPlaylistId() {
        // The cast unboxes a Long, so a missing playlistId key makes this throw
        // NullPointerException.
        return (long) this.values.get("playlistId");
    }

    public final String getPlaylistName() {
        return (String) this.values.get("playlistName");
    }

    public ListEditNavArgs(long playlistId, MediaBrowserCompat.MediaItem[] playlist, String playlistName) {
        this.values.put("playlistId", Long.valueOf(playlistId));
        if (playlist == null) {
            // A null playlist is refused here, and a null name likewise below, each with
            // IllegalArgumentException.
            throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
        }

        this.values.put("playlist", playlist);
        if (playlistName == null) {
            throw new IllegalArgumentException("Argument \"playlistName\" is marked as non-null but was passed a null value.");
        }

        this.values.put("playlistName", playlistName);
    }

    /**
     * Each entry is copied only if its key is present, so a missing one is left out of the Bundle
     * rather than given a default.
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("playlistId")) {
            long playlistId = ((Number) this.values.get("playlistId")).longValue();
            bundle.putLong("playlistId", playlistId);
        }

        if (this.values.containsKey("playlist")) {
            MediaBrowserCompat.MediaItem[] playlist = (MediaBrowserCompat.MediaItem[]) this.values.get("playlist");

            // MediaItem is Parcelable, so the array goes in as a parcelable array under the key
            // playlist.
            bundle.putParcelableArray("playlist", (MediaBrowserCompat.MediaItem[]) playlist);
        }

        if (this.values.containsKey("playlistName")) {
            String playlistName = (String) this.values.get("playlistName");
            bundle.putString("playlistName", playlistName);
        }

        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && ListEditNavArgs.class == o.getClass()) {
            ListEditNavArgs that = (ListEditNavArgs) o;
            // The presence of each key is compared before its value, so two instances differ when
            // only one of them holds an entry.
            if (this.values.containsKey("playlistId") != that.values.containsKey("playlistId")) {
                return false;
            } else if (this.getPlaylistId() != that.getPlaylistId()) {
                return false;
            } else if (this.values.containsKey("playlist") != that.values.containsKey("playlist")) {
                return false;
            } else {
                if (this.getPlaylist() != null) {
                    if (!this.getPlaylist().equals(that.getPlaylist())) {
                        return false;
                    }
                } else if (that.getPlaylist() != null) {
                    return false;
                }

                if (this.values.containsKey("playlistName") != that.values.containsKey("playlistName")) {
                    return false;
                } else {
                    if (this.getPlaylistName() != null) {
                        if (!this.getPlaylistName().equals(that.getPlaylistName())) {
                            return false;
                        }
                    } else if (that.getPlaylistName() != null) {
                        return false;
                    }

                    return true;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        long playlistId = this.getPlaylistId();
        // Folds the 64-bit id into an int by XORing its high and low halves; e.g. id 1 gives 1, so
        // result becomes 31 * 1 + 1 = 32.
        result = 31 * result + (int) (playlistId ^ playlistId >>> 32);
        // Arrays.hashCode hashes the items and gives 0 for a null array.
        result = 31 * result + Arrays.hashCode(this.getPlaylist());
        result = 31 * result + (this.getPlaylistName() != null ? this.getPlaylistName().hashCode() : 0);
        result = 31 * result + 2131296323;
        return result;
    }

    @Override
    public final String toString() {
        // The array is appended as an Object, so the text shows its identity string rather than
        // its items.
        StringBuilder builder = (new StringBuilder("ActionDetailFragmentToListEditFragment(actionId=")).append(R.id.action_detailFragment_to_listEditFragment).append("){playlistId=").append(this.getPlaylistId()).append(", playlist=");
        MediaBrowserCompat.MediaItem[] playlist = this.getPlaylist();
        StringBuilder withPlaylist = builder.append(playlist).append(", playlistName=");
        String playlistName = this.getPlaylistName();
        StringBuilder complete = withPlaylist.append(playlistName).append("}");
        return complete.toString();
    }

    @Override
    public final int getActionId() {
        return R.id.action_detailFragment_to_listEditFragment;
    }
}
