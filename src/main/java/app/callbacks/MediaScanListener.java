/*
 * Handles a finished media scan: it rewrites the returned uri, then, on the main thread, watches
 * the song list for an item with that uri so the item gets queued through MediaItemObserver, and
 * starts playing the uri. The song observer detaches after the first non-null list, whether or not
 * a match was found.
 */
package app.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Log;

import androidx.lifecycle.t_2;

import com.evrarel.preciseq.util.AppUtil;

import java.util.List;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final MainActivity mainActivity;

    public MediaScanListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        Log.d("handleFileOpenIntent", "intent mediaUri " + uri);
        if (uri != null) {
            Uri parse = Uri.parse(uri.toString().replace("external_primary", "external"));
            // Posted to the main looper because LiveData's observeForever must be called on the
            // main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    DataViewModel obtainMainViewModel = AppUtil.obtainMainViewModel(MediaScanListener.this.mainActivity);
                    obtainMainViewModel.songs.observeForever(new t_2() {
                        @Override
                        public final void a(Object obj) {
                            List list = (List) obj;
                            if (list != null) {
                                // queue the scanned file once its item shows up in the song list
                                for (MediaBrowserCompat.MediaItem mediaItem : (List<MediaBrowserCompat.MediaItem>) list) {
                                    Uri mediaUri = mediaItem.getDescription().getMediaUri();
                                    if (mediaUri != null && parse.toString().equals(mediaUri.toString())) {
                                        obtainMainViewModel.playQueue.observeForever(new MediaItemObserver(obtainMainViewModel, mediaItem));
                                    }
                                }
                                obtainMainViewModel.songs.removeObserver(this);
                            }
                        }
                    });
                    // The song observer is registered first, so if songs already holds a list it
                    // is delivered before playUri starts playing the rewritten uri.
                    MediaScanListener.this.mainActivity.playUri(parse);
                }
            });
        }
    }
}
