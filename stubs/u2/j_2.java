// Stands in for androidx.core.app.NotificationCompat.Builder (R8 name u2.j_2). The fields R8 made the code write
// directly (g contentIntent, h largeIcon, i priority, l subText, r visibility, v the notification's icon,
// deleteIntent and flags) are handed to the real builder in c() = build.
package u2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

public class j_2 extends NotificationCompat.Builder {
    public PendingIntent g;
    public Bitmap h;
    public int i;
    public CharSequence l;
    public int r;
    public final Notification v = new Notification();

    public j_2(Context context, String channelId) {
        super(context, channelId);
    }

    /** limitCharSequenceLength */
    public static CharSequence d(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public final void a(int icon, CharSequence title, PendingIntent intent) {
        addAction(icon, title, intent);
    }

    public final void b(h_2 action) {
        addAction(action);
    }

    public final Notification c() {
        setContentIntent(g);
        setLargeIcon(h);
        setPriority(i);
        setSubText(l);
        setVisibility(r);
        setSmallIcon(v.icon);
        setDeleteIntent(v.deleteIntent);
        Notification notification = build();
        notification.flags |= v.flags;
        return notification;
    }

    public final void e(CharSequence text) {
        setContentText(text);
    }

    public final void f(CharSequence title) {
        setContentTitle(title);
    }

    /** Sets a notification flag (8 = only alert once). */
    public final void g(int flag) {
        v.flags |= flag;
    }

    public final void h(Uri sound) {
        setSound(sound);
    }

    public final void i(d4.b_2 style) {
        setStyle(style.setShowActionsInCompactView(style.b).setMediaSession(style.c));
    }
}
