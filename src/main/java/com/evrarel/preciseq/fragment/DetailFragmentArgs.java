/*
 * Reads two required navigation arguments, a MediaItem and a MediaItemType string, out of a Bundle
 * and keeps them in a map. fromBundle either returns an instance holding both non-null values or
 * throws. It checks MediaItem before MediaItemType, so a bundle missing both reports MediaItem.
 * The getters read the map, and equals, hashCode and toString are built on those getters.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;

import java.io.Serializable;
import java.util.HashMap;

public final class DetailFragmentArgs {
	public final HashMap arguments = new HashMap<>();

	public static DetailFragmentArgs fromBundle(Bundle bundle) {
		DetailFragmentArgs detailFragmentArgs = new DetailFragmentArgs();
		// The class loader must be set before bundle.get so the parcelled MediaItem can be rebuilt
		// as that class.
		bundle.setClassLoader(DetailFragmentArgs.class.getClassLoader());
		if (!bundle.containsKey("MediaItem")) {
			throw new IllegalArgumentException("Required argument \"MediaItem\" is missing and does not have an android:defaultValue");
		} else if (Parcelable.class.isAssignableFrom(MediaBrowserCompat.MediaItem.class) || Serializable.class.isAssignableFrom(MediaBrowserCompat.MediaItem.class)) {
			MediaBrowserCompat.MediaItem mediaItem = (MediaBrowserCompat.MediaItem) bundle.get("MediaItem");
			if (mediaItem != null) {
				detailFragmentArgs.arguments.put("MediaItem", mediaItem);
				if (!bundle.containsKey("MediaItemType")) {
					throw new IllegalArgumentException("Required argument \"MediaItemType\" is missing and does not have an android:defaultValue");
				} else {
					// getString also returns null when the stored value is not a String, which
					// then throws below just as a null value does.
					String string = bundle.getString("MediaItemType");
					if (string != null) {
						detailFragmentArgs.arguments.put("MediaItemType", string);
						return detailFragmentArgs;
					} else {
						throw new IllegalArgumentException("Argument \"MediaItemType\" is marked as non-null but was passed a null value.");
					}
				}
			} else {
				throw new IllegalArgumentException("Argument \"MediaItem\" is marked as non-null but was passed a null value.");
			}
		} else {
			throw new UnsupportedOperationException(MediaBrowserCompat.MediaItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (obj != null && DetailFragmentArgs.class == obj.getClass()) {
			DetailFragmentArgs detailFragmentArgs = (DetailFragmentArgs) obj;
			// Presence of each key is compared before its value, so an instance lacking a key
			// never equals one that holds it.
			if (this.arguments.containsKey("MediaItem") != detailFragmentArgs.arguments.containsKey("MediaItem")) {
				return false;
			} else if (this.getMediaItem() != null) {
				if (!this.getMediaItem().equals(detailFragmentArgs.getMediaItem())) {
					return false;
				}
			} else if (detailFragmentArgs.getMediaItem() != null) {
				return false;
			}

			if (this.arguments.containsKey("MediaItemType") != detailFragmentArgs.arguments.containsKey("MediaItemType")) {
				return false;
			} else if (this.getMediaItemType() != null) {
				return this.getMediaItemType().equals(detailFragmentArgs.getMediaItemType());
			} else {
				return detailFragmentArgs.getMediaItemType() == null;
			}
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		int hashCode = 0;
		// With both values null, hashCode2 = 0 + 31 = 31 and the result is 31 * 31 + 0 = 961.
		int hashCode2 = (this.getMediaItem() != null ? this.getMediaItem().hashCode() : 0) + 31;
		if (this.getMediaItemType() != null) {
			hashCode = this.getMediaItemType().hashCode();
		}

		return hashCode2 * 31 + hashCode;
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = android.support.v4.media.e_2.g("DetailFragmentArgs{MediaItem=");
		// A missing value is appended as the text null.
		stringBuilder.append(this.getMediaItem());
		stringBuilder.append(", MediaItemType=");
		stringBuilder.append(this.getMediaItemType());
		stringBuilder.append("}");
		return stringBuilder.toString();
	}

	public final MediaBrowserCompat.MediaItem getMediaItem() {
		return (MediaBrowserCompat.MediaItem) this.arguments.get("MediaItem");
	}

	public final String getMediaItemType() {
		return (String) this.arguments.get("MediaItemType");
	}
}
