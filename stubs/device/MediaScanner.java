// Stands in for the device's media scanner: a scanned audio file (known by its extension) gets its row in the MediaStore
// (once) from what the device's tag reader finds in it (tags, length; else the file name as title, its folder as album)
// and the caller its content URI; other files get none (the shadow is named in robolectric.properties).
package device;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MediaScannerConnection.class)
public class MediaScanner {
    private static final Map<String, String> AUDIO = Map.of("wav", "audio/x-wav", "mp3", "audio/mpeg", "flac", "audio/flac",
            "ogg", "audio/ogg", "opus", "audio/ogg", "m4a", "audio/mp4", "aac", "audio/aac");

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) {
            Uri uri = null;
            String name = path == null ? "" : new File(path).getName();
            // Only these audio extensions get a row; an image or video gets a null uri, though a
            // device's scanner indexes it.
            String mime = name.contains(".") ? AUDIO.get(name.substring(name.lastIndexOf('.') + 1).toLowerCase()) : null;
            if (mime != null && new File(path).isFile()) {
                Uri audio = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                try (Cursor c = context.getContentResolver().query(audio, new String[]{"_id"}, "_data = ?", new String[]{path}, null)) {
                    if (c != null && c.moveToFirst()) uri = ContentUris.withAppendedId(audio, c.getLong(0));
                }
                if (uri == null) uri = context.getContentResolver().insert(audio, row(new File(path), mime));
            }
            // The callback runs at once on the caller's thread; a device's scanner calls it later,
            // on another thread.
            if (callback != null) callback.onScanCompleted(path, uri);
        }
    }

    private static ContentValues row(File file, String mime) {
        MediaMetadataRetriever tags = new MediaMetadataRetriever();
        tags.setDataSource(file.getPath());
        String name = file.getName(), title = tags.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
        String album = tags.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
        String artist = tags.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
        if (album == null) album = file.getParentFile().getName();
        if (artist == null) artist = MediaStore.UNKNOWN_STRING;
        ContentValues row = new ContentValues();
        row.put(MediaStore.Audio.Media.TITLE, title != null ? title : name.substring(0, name.lastIndexOf('.')));
        row.put(MediaStore.Audio.Media.ALBUM, album);
        // Each id is the name's hash with the sign bit cleared; a device's MediaStore assigns its
        // own.
        row.put(MediaStore.Audio.Media.ALBUM_ID, album.hashCode() & 0x7fffffffL);
        row.put(MediaStore.Audio.Media.ARTIST, artist);
        row.put(MediaStore.Audio.Media.ARTIST_ID, artist.hashCode() & 0x7fffffffL);
        row.put(MediaStore.Audio.Media.DURATION, number(tags.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
        row.put(MediaStore.Audio.Media.TRACK, number(tags.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER)));
        row.put(MediaStore.Audio.Media.YEAR, number(tags.extractMetadata(MediaMetadataRetriever.METADATA_KEY_YEAR)));
        row.put(MediaStore.Audio.Media.DISPLAY_NAME, name);
        row.put(MediaStore.Audio.Media.MIME_TYPE, mime);
        row.put(MediaStore.Audio.Media.DATA, file.getPath());
        row.put(MediaStore.Audio.Media.DATE_ADDED, file.lastModified() / 1000);
        row.put(MediaStore.Audio.Media.DATE_MODIFIED, file.lastModified() / 1000);
        try {
            tags.release();
        } catch (java.io.IOException ignored) {
        }
        return row;
    }

    /** The leading number of a tag ("3/12" → 3), else 0. */
    private static long number(String value) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*(\\d+)").matcher(value == null ? "" : value);
        return m.find() ? Long.parseLong(m.group(1)) : 0;
    }
}
