/*
 * Holds the three navigation arguments of a list-edit screen in the values map and rebuilds them
 * from a Bundle. fromBundle reads playlistId, then playlist, then playlistName, failing on the
 * first one that is missing or null. The getters read the map back by the same keys, and equals,
 * hashCode and toString are all built from those getters.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;

import java.util.Arrays;
import java.util.HashMap;

public final class ListEditFragmentArgs {
    /**
     * Keys are the strings "playlistId", "playlist" and "playlistName"; the map is raw and public,
     * so the getters' casts throw ClassCastException if another type was stored under a key.
     */
    public final HashMap values = new HashMap<>();

    public static ListEditFragmentArgs fromBundle(Bundle bundle) {
        ListEditFragmentArgs listEditFragmentArgs = new ListEditFragmentArgs();
        // Sets this class's loader so the parcelable MediaItem entries can be unmarshalled from
        // the bundle.
        bundle.setClassLoader(ListEditFragmentArgs.class.getClassLoader());
        // Each check is nested inside the previous one, so only the first failing argument is
        // reported; a bundle with no keys throws for playlistId even though the other two are also
        // absent.
        if (bundle.containsKey("playlistId")) {
            long playlistId = bundle.getLong("playlistId");
            listEditFragmentArgs.values.put("playlistId", Long.valueOf(playlistId));
            if (bundle.containsKey("playlist")) {
                // The bundle returns a Parcelable[], which can't be cast straight to MediaItem[],
                // so its elements are copied into a new typed array below.
                Parcelable[] parcelableArray = bundle.getParcelableArray("playlist");
                MediaBrowserCompat.MediaItem[] mediaItemArr;
                if (parcelableArray != null) {
                    mediaItemArr = new MediaBrowserCompat.MediaItem[parcelableArray.length];
                    // arraycopy throws ArrayStoreException if any element is not a MediaItem.
                    System.arraycopy(parcelableArray, 0, mediaItemArr, 0, parcelableArray.length);
                } else {
                    mediaItemArr = null;
                }
                if (mediaItemArr != null) {
                    listEditFragmentArgs.values.put("playlist", mediaItemArr);
                    if (bundle.containsKey("playlistName")) {
                        String string = bundle.getString("playlistName");
                        if (string != null) {
                            listEditFragmentArgs.values.put("playlistName", string);
                            return listEditFragmentArgs;
                        }
                        throw new IllegalArgumentException("Argument \"playlistName\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"playlistName\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"playlist\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ListEditFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ListEditFragmentArgs listEditFragmentArgs = (ListEditFragmentArgs) obj;
        if (this.values.containsKey("playlistId") != listEditFragmentArgs.values.containsKey("playlistId")) {
            return false;
        }
        // getPlaylistId unboxes the map value, so this throws NullPointerException when both
        // objects lack playlistId.
        if (getPlaylistId() != listEditFragmentArgs.getPlaylistId()) {
            return false;
        }
        if (this.values.containsKey("playlist") != listEditFragmentArgs.values.containsKey("playlist")) {
            return false;
        }
        if (getPlaylist() == null ? listEditFragmentArgs.getPlaylist() != null : !getPlaylist().equals(listEditFragmentArgs.getPlaylist())) {
            return false;
        }
        if (this.values.containsKey("playlistName") != listEditFragmentArgs.values.containsKey("playlistName")) {
            return false;
        }
        if (getPlaylistName() == null ? listEditFragmentArgs.getPlaylistName() != null : !getPlaylistName().equals(listEditFragmentArgs.getPlaylistName())) {
            return false;
        }
        return true;
    }

    public final MediaBrowserCompat.MediaItem[] getPlaylist() {
        return (MediaBrowserCompat.MediaItem[]) this.values.get("playlist");
    }

    public final long getPlaylistId() {
        // Unboxing throws NullPointerException if playlistId was never put in the map, as on a
        // fresh instance.
        return ((Long) this.values.get("playlistId")).longValue();
    }

    public final String getPlaylistName() {
        return (String) this.values.get("playlistName");
    }

    @Override
    public final int hashCode() {
        // Example: playlistId 5 with null playlist and null name gives ((5 + 31) * 31 + 0) * 31 +
        // 0 = 34596; the long is folded to an int by xoring its high and low halves.
        return ((((int) (getPlaylistId() ^ (getPlaylistId() >>> 32))) + 31) * 31 + Arrays.hashCode(getPlaylist())) * 31 + (getPlaylistName() != null ? getPlaylistName().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ListEditFragmentArgs{playlistId=" + getPlaylistId() + ", playlist=" + getPlaylist() + ", playlistName=" + getPlaylistName() + "}";
    }
}
