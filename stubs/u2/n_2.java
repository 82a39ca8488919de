// Stands in for androidx.core.app.NotificationManagerCompat (R8 name u2.n_2): a = notify.
package u2;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Posts notifications by id through the NotificationManagerCompat it gets for the context.
 */
public final class n_2 {
    public final NotificationManagerCompat manager;

    public n_2(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    @SuppressLint("MissingPermission")
    public final void a(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
