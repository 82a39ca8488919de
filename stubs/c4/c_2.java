// Stands in for the MediaBrowserServiceCompat runnable (R8 name c4.c_2) that hands the session token to the service.
package c4;

import android.support.v4.media.session.MediaSessionCompat;

public final class c_2 implements Runnable {
    public final b_2 service;
    public final MediaSessionCompat.Token token;

    public c_2(b_2 service, MediaSessionCompat.Token token) {
        this.service = service;
        this.token = token;
    }

    @Override
    public void run() {
        service.setSessionToken(token);
    }
}
