/*
 * Navigation arguments for the list-edit to song-add action. The constructor stores playlistId, a
 * non-null playlist array and a non-null playlistName in a map, and a() copies them into a Bundle
 * under the same keys. addToNewPlaylist is read from the map when present and defaults to false
 * otherwise, both in the bundle and in its getter. equals, hashCode and toString all read values
 * through the getters, and b() returns the action id also shown by toString.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;

import com.evrarel.preciseq.R;

import java.util.Arrays;
import java.util.HashMap;

public final class ListEditToSongAddArgs implements g4.q_2 {
    /**
     * Keyed by argument name. The values are a Long, a MediaItem array, a String and, if present,
     * a Boolean.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException for a null playlist or playlistName. playlistId is stored
     * before those checks, and any long is accepted.
     */
    public ListEditToSongAddArgs(long playlistId, MediaBrowserCompat.MediaItem[] playlist, String playlistName) {
        this.arguments.put("playlistId", playlistId);
        if (playlist == null) {
            throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("playlist", playlist);
            if (playlistName == null) {
                throw new IllegalArgumentException("Argument \"playlistName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("playlistName", playlistName);
            }
        }
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // Each key is copied only if present; after construction the first three always are.
        if (this.arguments.containsKey("playlistId")) {
            bundle.putLong("playlistId", (Long) this.arguments.get("playlistId"));
        }

        if (this.arguments.containsKey("playlist")) {
            bundle.putParcelableArray("playlist", (MediaBrowserCompat.MediaItem[]) this.arguments.get("playlist"));
        }

        if (this.arguments.containsKey("playlistName")) {
            bundle.putString("playlistName", (String) this.arguments.get("playlistName"));
        }

        // An absent addToNewPlaylist still yields an explicit false entry, so a constructed
        // instance always produces a bundle with all four keys.
        if (this.arguments.containsKey("addToNewPlaylist")) {
            bundle.putBoolean("addToNewPlaylist", (Boolean) this.arguments.get("addToNewPlaylist"));
        } else {
            bundle.putBoolean("addToNewPlaylist", false);
        }

        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            if (ListEditToSongAddArgs.class == otherClass) {
                ListEditToSongAddArgs that = (ListEditToSongAddArgs) other;
                // Presence flags must match before values are compared, so an instance lacking a
                // key never equals one that has it.
                if (this.arguments.containsKey("playlistId") != that.arguments.containsKey("playlistId")) {
                    return false;
                }
                if (this.getPlaylistId() != that.getPlaylistId()) {
                    return false;
                }
                if (this.arguments.containsKey("playlist") != that.arguments.containsKey("playlist")) {
                    return false;
                }
                if (this.getPlaylist() != null ? !this.getPlaylist().equals(that.getPlaylist()) : that.getPlaylist() != null) {
                    return false;
                }
                if (this.arguments.containsKey("playlistName") != that.arguments.containsKey("playlistName")) {
                    return false;
                }
                if (this.getPlaylistName() != null ? !this.getPlaylistName().equals(that.getPlaylistName()) : that.getPlaylistName() != null) {
                    return false;
                }
                if (this.arguments.containsKey("addToNewPlaylist") != that.arguments.containsKey("addToNewPlaylist")) {
                    return false;
                }
                // An absent and a false addToNewPlaylist both read as false here, but the presence
                // check above keeps them unequal.
                return this.getAddToNewPlaylist() == that.getAddToNewPlaylist();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into an int by XOR of its two halves, then starts the 31-multiplier
        // chain. For example, id 5 gives (5 + 31) * 31 = 1116.
        int result = ((int) (this.getPlaylistId() ^ this.getPlaylistId() >>> 32) + 31) * 31;
        int nameHash;
        if (this.getPlaylistName() != null) {
            nameHash = this.getPlaylistName().hashCode();
        } else {
            nameHash = 0;
        }

        // The playlist contributes Arrays.hashCode, which is 0 for a null array, and a null name
        // contributes 0.
        result = ((Arrays.hashCode(this.getPlaylist()) + result) * 31 + nameHash) * 31;
        // addToNewPlaylist adds 1 or 0 before the last multiply, and a fixed constant is added at
        // the end.
        return ((this.getAddToNewPlaylist() ? 1 : 0) + result) * 31 + 2131296330;
    }

    @Override
    public final String toString() {
        return "ActionListEditFragmentToSongAddFragment(actionId=" + R.id.action_listEditFragment_to_songAddFragment + "){playlistId=" + this.getPlaylistId() + ", playlist=" + this.getPlaylist() + ", playlistName=" + this.getPlaylistName() + ", addToNewPlaylist=" + this.getAddToNewPlaylist() + "}";
    }

    @Override
    public final int b() {
        return R.id.action_listEditFragment_to_songAddFragment;
    }

    public final boolean getAddToNewPlaylist() {
        // Boolean.TRUE.equals yields false for an absent or null entry, so no unboxing can fail
        // here.
        return Boolean.TRUE.equals(this.arguments.get("addToNewPlaylist"));
    }

    public final MediaBrowserCompat.MediaItem[] getPlaylist() {
        return (MediaBrowserCompat.MediaItem[]) this.arguments.get("playlist");
    }

    public final long getPlaylistId() {
        // Unboxing would throw if the key were absent; the constructor always puts it.
        return (Long) this.arguments.get("playlistId");
    }

    public final String getPlaylistName() {
        return (String) this.arguments.get("playlistName");
    }
}
