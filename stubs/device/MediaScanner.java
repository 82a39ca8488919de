// Stands in for the device's media scanner: a scanned audio file gets its row in the MediaStore (once) and the caller its content URI (the shadow is named in robolectric.properties).
package device;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MediaScannerConnection.class)
public class MediaScanner {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) {
            Uri uri = null;
            if (path != null && new File(path).isFile()) {
                Uri audio = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                try (Cursor c = context.getContentResolver().query(audio, new String[]{"_id"}, "_data = ?", new String[]{path}, null)) {
                    if (c != null && c.moveToFirst()) uri = ContentUris.withAppendedId(audio, c.getLong(0));
                }
                if (uri == null) {
                    String name = new File(path).getName();
                    ContentValues row = new ContentValues();
                    row.put(MediaStore.Audio.Media.TITLE, name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
                    row.put(MediaStore.Audio.Media.DATA, path);
                    uri = context.getContentResolver().insert(audio, row);
                }
            }
            if (callback != null) callback.onScanCompleted(path, uri);
        }
    }
}
