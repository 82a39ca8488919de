// Stands in for androidx.media.app.NotificationCompat.MediaStyle (R8 name d4.b_2): b = compact-view actions, c = session token.
package d4;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.media.app.NotificationCompat;

public final class b_2 extends NotificationCompat.MediaStyle {
    public int[] b;
    public MediaSessionCompat.Token c;
}
