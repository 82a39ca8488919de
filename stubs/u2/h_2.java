// Stands in for androidx.core.app.NotificationCompat.Action (R8 name u2.h_2).
package u2;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

public final class h_2 extends NotificationCompat.Action {
    public h_2(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
