/*
 * Holds one track's metadata and converts it into the forms the browser and UI use: a display
 * string per category, cached album-art file URIs and a MediaBrowserCompat.MediaItem. Text fields
 * default to "unknown" rather than null, except title, albumIdList, lyric and tags.
 */
package app.media;

import app.callbacks.DataViewModel;

import com.evrarel.preciseq.util.AppUtil;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public final class MediaInfo {
    public long id;
    /**
     * Comma-separated album ids, each naming a file in the cache directory; getAlbumUris requires
     * this to be non-null.
     */
    public String albumIdList;
    public String title;

    public String album = "unknown";

    public String albumArtist = "unknown";

    public int disc;
    public int track;

    public String artist = "unknown";

    public int albumId;

    public String genre = "unknown";

    public long duration;
    public int count;

    public String realPath = "unknown";

    public String lyric;
    public int year;

    public String composer = "unknown";

    /**
     * Extra tag map, which toString leaves out.
     */
    public Map<String, String> tags;


    @Override
    public String toString() {
        return "MediaInfo{" +
                "mediaId=" + id +
                ", albumId=" + albumId +
                ", albumIdList='" + albumIdList + '\'' +
                ", title='" + title + '\'' +
                ", album='" + album + '\'' +
                ", album_artist='" + albumArtist + '\'' +
                ", disc=" + disc +
                ", track=" + track +
                ", artist='" + artist + '\'' +
                ", genre='" + genre + '\'' +
                ", duration=" + duration +
                ", count=" + count +
                ", realPath='" + realPath + '\'' +
                ", lyric='" + lyric + '\'' +
                ", year=" + year +
                ", composer='" + composer + '\'' +
                '}';
    }

    public Uri getIconUri(Context context) {
        // Builds the URI from the cache directory and albumId without checking that the file
        // exists; album 42 maps to <cache>/42.
        return Uri.fromFile(new File(context.getCacheDir(), String.valueOf(albumId)));
    }

    public ArrayList<String> getAlbumUris(Context context) {
        final ArrayList<String> uris = new ArrayList<>();
        final HashSet<File> files = new HashSet<>();
        // Splitting "3,7,3" yields three ids, but the HashSet keeps two files, so duplicates
        // collapse; the set's iteration order means the URIs need not follow the list order.
        for (String id : albumIdList.split(","))
            files.add(new File(context.getCacheDir(), id));

        for (File file : files)
            uris.add(Uri.fromFile(file).toString());

        return uris;
    }

    public String getProperty(DataViewModel.MediaCategory category) {
        switch (category) {
            case Album:
                return album;
            case Song:
                return title;
            case Artist:
                return artist;
            case Genre:
                return genre;
            case Year:
                // Year is the only numeric category and is turned into decimal text, so 0 gives
                // "0".
                return String.valueOf(year);
            case Composer:
                return composer;
            case Folder:
                return realPath;
            // Any other category yields an empty string rather than null.
            default:
                return "";
        }
    }

    public MediaBrowserCompat.MediaItem toMediaItem(Context context) {
        final Bundle extras = new Bundle();
        // Album, artist and duration go under the standard metadata keys, and the plain keys below
        // repeat values by name; realPath is stored under both FOLDER and REAL_PATH.
        extras.putString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ALBUM, album);
        extras.putString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ARTIST, artist);
        extras.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration);

        extras.putString("ALBUM", Integer.toString(albumId));
        extras.putString("ALBUMNAME", album);
        extras.putString("YEAR", Integer.toString(year));
        extras.putString("COMPOSER", composer);
        extras.putString("ARTIST", artist);
        extras.putString("GENRE", genre);
        extras.putString("FOLDER", realPath);
        extras.putString("REAL_PATH", realPath);

        // The media id is the decimal track id (1234 gives "1234"), and the same id builds the
        // audio URI; the description text is fixed at "SONG".
        final MediaDescriptionCompat description =
                new MediaDescriptionCompat.Builder()
                        .setTitle(title)
                        .setMediaUri(AppUtil.getAudioUri(id))
                        .setMediaId(Long.toString(this.id))
                        .setExtras(extras)
                        .setIconUri(getIconUri(context))
                        .setDescription("SONG").build();

        // Flags 0 marks the item as neither browsable nor playable.
        return new MediaBrowserCompat.MediaItem(description, 0);
    }
}
