// Stands in for androidx.core.app.NotificationManagerCompat as the code names it (notification.NotificationHelper).
package notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationHelper {
    public final NotificationManagerCompat notificationManager;

    public NotificationHelper(Context context) {
        this.notificationManager = NotificationManagerCompat.from(context);
    }

    @SuppressLint("MissingPermission")
    public final void notify(int id, Notification notification) {
        notificationManager.notify(id, notification);
    }
}
