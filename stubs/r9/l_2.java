// Stands in for com.google.android.exoplayer2.source.ProgressiveMediaSource (R8 name r9.l_2), built by its Factory.
package r9;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public final class l_2 {
    /**
     * Unlike ExoPlayer's ProgressiveMediaSource, this class is no MediaSource; the real one built
     * by the Factory is held here.
     */
    public final MediaSource source;

    public l_2(Uri uri, DataSource.Factory dataSourceFactory, a9.q_2 extractorsFactory, DrmSessionManager drmSessionManager,
               LoadErrorHandlingPolicy loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        extractorsFactory.setConstantBitrateSeekingEnabled(extractorsFactory.a);
        this.source = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory.factory)
                .setDrmSessionManagerProvider(mediaItem -> drmSessionManager)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setContinueLoadingCheckIntervalBytes(continueLoadingCheckIntervalBytes)
                .createMediaSource(MediaItem.fromUri(uri));
    }
}
