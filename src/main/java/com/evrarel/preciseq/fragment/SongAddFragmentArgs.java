/*
 * Holds the navigation arguments for the song-add screen in a map keyed by argument name.
 * fromBundle builds that map from a Bundle. The getters unbox or cast the stored values, and
 * equals, hashCode and toString are built on those getters.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;

import java.util.Arrays;
import java.util.HashMap;

public final class SongAddFragmentArgs {
    /**
     * Getters that unbox values throw NullPointerException when their key was never put.
     * fromBundle puts all four keys on every successful return.
     */
    public final HashMap arguments = new HashMap();

    public static SongAddFragmentArgs fromBundle(Bundle bundle) {
        SongAddFragmentArgs songAddFragmentArgs = new SongAddFragmentArgs();
        // The class loader is set before any read, so the parcelable array can be rebuilt as
        // MediaItem objects.
        bundle.setClassLoader(SongAddFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("playlistId")) {
            throw new IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue");
        }
        songAddFragmentArgs.arguments.put("playlistId", Long.valueOf(bundle.getLong("playlistId")));
        if (!bundle.containsKey("playlist")) {
            throw new IllegalArgumentException("Required argument \"playlist\" is missing and does not have an android:defaultValue");
        }
        Parcelable[] parcelableArray = bundle.getParcelableArray("playlist");
        MediaBrowserCompat.MediaItem[] mediaItemArr;
        if (parcelableArray != null) {
            mediaItemArr = new MediaBrowserCompat.MediaItem[parcelableArray.length];
            // Each element is copied into a MediaItem[]. An element of another type makes
            // System.arraycopy throw ArrayStoreException.
            System.arraycopy(parcelableArray, 0, mediaItemArr, 0, parcelableArray.length);
        } else {
            mediaItemArr = null;
        }
        // A key that is present but holds a null array fails here, just as a missing key failed
        // above.
        if (mediaItemArr == null) {
            throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
        }
        songAddFragmentArgs.arguments.put("playlist", mediaItemArr);
        if (!bundle.containsKey("playlistName")) {
            throw new IllegalArgumentException("Required argument \"playlistName\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("playlistName");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"playlistName\" is marked as non-null but was passed a null value.");
        }
        songAddFragmentArgs.arguments.put("playlistName", string);
        // This is the only optional argument. When the key is absent, the value is false rather
        // than left out, so the boolean getter never finds the key missing.
        if (bundle.containsKey("addToNewPlaylist")) {
            songAddFragmentArgs.arguments.put("addToNewPlaylist", Boolean.valueOf(bundle.getBoolean("addToNewPlaylist")));
        } else {
            songAddFragmentArgs.arguments.put("addToNewPlaylist", Boolean.FALSE);
        }
        return songAddFragmentArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SongAddFragmentArgs.class == obj.getClass()) {
            SongAddFragmentArgs songAddFragmentArgs = (SongAddFragmentArgs) obj;
            if (this.arguments.containsKey("playlistId") != songAddFragmentArgs.arguments.containsKey("playlistId") || getPlaylistId() != songAddFragmentArgs.getPlaylistId() || this.arguments.containsKey("playlist") != songAddFragmentArgs.arguments.containsKey("playlist")) {
                return false;
            }
            // Arrays use Object.equals, which compares references. Two instances are equal here
            // only when they hold the same array object.
            if (getPlaylist() == null ? songAddFragmentArgs.getPlaylist() != null : !getPlaylist().equals(songAddFragmentArgs.getPlaylist())) {
                return false;
            }
            if (this.arguments.containsKey("playlistName") != songAddFragmentArgs.arguments.containsKey("playlistName")) {
                return false;
            }
            if (getPlaylistName() == null ? songAddFragmentArgs.getPlaylistName() != null : !getPlaylistName().equals(songAddFragmentArgs.getPlaylistName())) {
                return false;
            }
            if (this.arguments.containsKey("addToNewPlaylist") != songAddFragmentArgs.arguments.containsKey("addToNewPlaylist")) {
                return false;
            }
            return getAddToNewPlaylist() == songAddFragmentArgs.getAddToNewPlaylist();
        }
        return false;
    }

    public final boolean getAddToNewPlaylist() {
        return ((Boolean) this.arguments.get("addToNewPlaylist")).booleanValue();
    }

    public final MediaBrowserCompat.MediaItem[] getPlaylist() {
        return (MediaBrowserCompat.MediaItem[]) this.arguments.get("playlist");
    }

    public final long getPlaylistId() {
        return ((Long) this.arguments.get("playlistId")).longValue();
    }

    public final String getPlaylistName() {
        return (String) this.arguments.get("playlistName");
    }

    @Override
    public final int hashCode() {
        // The long id is folded to an int by xor with its upper half, so an id of 5 contributes 5.
        // Arrays.hashCode hashes the array's elements.
        return (((31 + (int) (getPlaylistId() ^ (getPlaylistId() >>> 32))) * 31 + Arrays.hashCode(getPlaylist())) * 31 + (getPlaylistName() != null ? getPlaylistName().hashCode() : 0)) * 31 + (getAddToNewPlaylist() ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The playlist is printed through the array's default toString, which does not list its
        // items.
        return "SongAddFragmentArgs{playlistId=" + getPlaylistId() + ", playlist=" + getPlaylist() + ", playlistName=" + getPlaylistName() + ", addToNewPlaylist=" + getAddToNewPlaylist() + "}";
    }
}
