/*
 * Builds the argument sets for two actions that start from the media browser screen. Each action
 * class stores its arguments by name in a HashMap and reads them back through getters. It copies
 * them into an Android Bundle in a() and returns a fixed R.id action id from b(). equals, hashCode
 * and toString combine the stored values with that id. Only the detail action has a static factory
 * here; the list-edit action is built through its constructor.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;

import com.evrarel.preciseq.R;

import g4.q_2;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public final class MediaBrowserFragmentDirections {
  /**
   * Passes both values straight to the constructor, so a null MediaItem throws
   * IllegalArgumentException while a null MediaItemType is accepted.
   */
  public static ActionMediaBrowserFragmentToDetailFragment toDetailFragment(
      MediaBrowserCompat.MediaItem MediaItem, String MediaItemType) {
    return new ActionMediaBrowserFragmentToDetailFragment(MediaItem, MediaItemType);
  }

  public static final class ActionMediaBrowserFragmentToDetailFragment implements q_2 {
    /**
     * Keys are "MediaItem" and "MediaItemType". Because the map is public, a() and equals test
     * each key with containsKey rather than assume it is there.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionMediaBrowserFragmentToDetailFragment(
        MediaBrowserCompat.MediaItem MediaItem, String MediaItemType) {
      if (MediaItem == null) {
        throw new IllegalArgumentException("Argument \"MediaItem\" is marked as non-null but was passed a null value.");
      }
      // Both keys are always written, so after construction containsKey is true for each key, even
      // when MediaItemType is null.
      this.arguments.put("MediaItem", MediaItem);
      this.arguments.put("MediaItemType", MediaItemType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle a() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("MediaItem")) {
        MediaBrowserCompat.MediaItem MediaItem = (MediaBrowserCompat.MediaItem) arguments.get("MediaItem");
        // MediaBrowserCompat.MediaItem implements Parcelable, so this first branch is the one
        // taken, and a null item also goes through putParcelable. Neither the Serializable branch
        // nor the exception branch is reached for this type.
        if (Parcelable.class.isAssignableFrom(MediaBrowserCompat.MediaItem.class) || MediaItem == null) {
          __result.putParcelable("MediaItem", Parcelable.class.cast(MediaItem));
        } else if (Serializable.class.isAssignableFrom(MediaBrowserCompat.MediaItem.class)) {
          __result.putSerializable("MediaItem", Serializable.class.cast(MediaItem));
        } else {
          throw new UnsupportedOperationException(MediaBrowserCompat.MediaItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("MediaItemType")) {
        String MediaItemType = (String) arguments.get("MediaItemType");
        // putString stores a null MediaItemType as a null entry under the key.
        __result.putString("MediaItemType", MediaItemType);
      }
      return __result;
    }

    @Override
    public int b() {
      return R.id.action_mediaBrowserFragment_to_detailFragment;
    }

    @SuppressWarnings("unchecked")
    public MediaBrowserCompat.MediaItem getMediaItem() {
      return (MediaBrowserCompat.MediaItem) arguments.get("MediaItem");
    }

    @SuppressWarnings("unchecked")
    public String getMediaItemType() {
      return (String) arguments.get("MediaItemType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMediaBrowserFragmentToDetailFragment that = (ActionMediaBrowserFragmentToDetailFragment) object;
      // Presence is compared before value because a missing key and a stored null both make the
      // getter return null; only this check tells the two apart.
      if (arguments.containsKey("MediaItem") != that.arguments.containsKey("MediaItem")) {
        return false;
      }
      if (getMediaItem() != null ? !getMediaItem().equals(that.getMediaItem()) : that.getMediaItem() != null) {
        return false;
      }
      if (arguments.containsKey("MediaItemType") != that.arguments.containsKey("MediaItemType")) {
        return false;
      }
      if (getMediaItemType() != null ? !getMediaItemType().equals(that.getMediaItemType()) : that.getMediaItemType() != null) {
        return false;
      }
      // Both sides are the same class at this point and b() returns a constant, so this test
      // always passes here.
      if (b() != that.b()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starting from 1 and multiplying by 31 per field, two null arguments give 31 * 961 + b() =
      // 29791 + b(). Key presence is not hashed, which stays consistent because equal objects also
      // hold equal values.
      result = 31 * result + (getMediaItem() != null ? getMediaItem().hashCode() : 0);
      result = 31 * result + (getMediaItemType() != null ? getMediaItemType().hashCode() : 0);
      result = 31 * result + b();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMediaBrowserFragmentToDetailFragment(actionId=" + b() + "){"
          + "MediaItem=" + getMediaItem()
          + ", MediaItemType=" + getMediaItemType()
          + "}";
    }
  }

  /**
   * Holds "playlistId", "playlist" and "playlistName"; the constructor rejects a null playlist or
   * a null name with IllegalArgumentException.
   */
  public static final class ActionMediaBrowserFragmentToListEditFragment implements q_2 {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionMediaBrowserFragmentToListEditFragment(long playlistId,
        MediaBrowserCompat.MediaItem[] playlist, String playlistName) {
      // playlistId is boxed to a Long before the null checks run; if a check throws, the
      // half-filled object is never returned.
      this.arguments.put("playlistId", playlistId);
      if (playlist == null) {
        throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playlist", playlist);
      if (playlistName == null) {
        throw new IllegalArgumentException("Argument \"playlistName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playlistName", playlistName);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle a() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("playlistId")) {
        // The cast unboxes the stored Long; this works because the constructor stored a long and
        // not an int.
        long playlistId = (long) arguments.get("playlistId");
        __result.putLong("playlistId", playlistId);
      }
      if (arguments.containsKey("playlist")) {
        MediaBrowserCompat.MediaItem[] playlist = (MediaBrowserCompat.MediaItem[]) arguments.get("playlist");
        // The array goes in as it is, since MediaBrowserCompat.MediaItem elements are Parcelable.
        __result.putParcelableArray("playlist", playlist);
      }
      if (arguments.containsKey("playlistName")) {
        String playlistName = (String) arguments.get("playlistName");
        __result.putString("playlistName", playlistName);
      }
      return __result;
    }

    @Override
    public int b() {
      return R.id.action_mediaBrowserFragment_to_listEditFragment;
    }

    @SuppressWarnings("unchecked")
    public long getPlaylistId() {
      return (long) arguments.get("playlistId");
    }

    @SuppressWarnings("unchecked")
    public MediaBrowserCompat.MediaItem[] getPlaylist() {
      return (MediaBrowserCompat.MediaItem[]) arguments.get("playlist");
    }

    @SuppressWarnings("unchecked")
    public String getPlaylistName() {
      return (String) arguments.get("playlistName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMediaBrowserFragmentToListEditFragment that = (ActionMediaBrowserFragmentToListEditFragment) object;
      if (arguments.containsKey("playlistId") != that.arguments.containsKey("playlistId")) {
        return false;
      }
      if (getPlaylistId() != that.getPlaylistId()) {
        return false;
      }
      if (arguments.containsKey("playlist") != that.arguments.containsKey("playlist")) {
        return false;
      }
      if (getPlaylist() != null ? !getPlaylist().equals(that.getPlaylist()) : that.getPlaylist() != null) {
        return false;
      }
      if (arguments.containsKey("playlistName") != that.arguments.containsKey("playlistName")) {
        return false;
      }
      if (getPlaylistName() != null ? !getPlaylistName().equals(that.getPlaylistName()) : that.getPlaylistName() != null) {
        return false;
      }
      if (b() != that.b()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The long is folded to an int by xoring its high 32 bits into the low 32: 5 hashes as 5,
      // and 1L << 32 hashes as 1.
      result = 31 * result + (int) (getPlaylistId() ^ (getPlaylistId() >>> 32));
      // Arrays.hashCode combines the elements one by one and gives 0 for a null array.
      result = 31 * result + Arrays.hashCode(getPlaylist());
      result = 31 * result + (getPlaylistName() != null ? getPlaylistName().hashCode() : 0);
      result = 31 * result + b();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMediaBrowserFragmentToListEditFragment(actionId=" + b() + "){"
          + "playlistId=" + getPlaylistId()
          + ", playlist=" + getPlaylist()
          + ", playlistName=" + getPlaylistName()
          + "}";
    }
  }
}
