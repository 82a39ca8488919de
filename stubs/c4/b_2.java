// Stands in for androidx.media.MediaBrowserServiceCompat (R8 name c4.b_2): a = onGetRoot, b = onLoadChildren,
// p = the session token, k = this service, o = the implementation that runs c4.c_2.
package c4;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.media.MediaBrowserServiceCompat;

import java.util.List;

public abstract class b_2 extends MediaBrowserServiceCompat {
    public MediaSessionCompat.Token p;
    public final b_2 k = this;
    public final Impl o = new Impl();

    public abstract a_2 a(String clientPackageName);

    public abstract void b(String parentId, g_2<List<MediaBrowserCompat.MediaItem>> result);

    @Override
    public final BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        a_2 root = a(clientPackageName);
        return root == null ? null : new BrowserRoot(root.rootId, root.extras);
    }

    @Override
    public final void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        b(parentId, new g_2<>(result));
    }

    /** MediaBrowserServiceCompat.BrowserRoot(rootId, extras). */
    public static final class a_2 {
        public final String rootId;
        public final Bundle extras;

        public a_2(String rootId, Bundle extras) {
            this.rootId = rootId;
            this.extras = extras;
        }
    }

    /** MediaBrowserServiceCompat.Result: c = detach. */
    public static final class g_2<T> {
        public final Result<T> result;

        public g_2(Result<T> result) {
            this.result = result;
        }

        public final void c() {
            result.detach();
        }
    }

    /** The service implementation: a(runnable) runs the runnable. */
    public static final class Impl {
        public final void a(Runnable runnable) {
            runnable.run();
        }
    }
}
