// Stands in for androidx.core.app.NotificationCompat.Builder as the code names it (notification.NotificationBuilder): the
// fields the code writes (notification's icon, defaults and flags, priority, progress, timeout) go to the real builder in build().
package notification;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

public final class NotificationBuilder extends u2.j_2 {
    public final Notification notification = new Notification();
    public int priority;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;
    public long timeoutAfter;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return NotificationCompat.Builder.limitCharSequenceLength(text);
    }

    public final void sound(Uri sound) {
        setSound(sound);
    }

    public final void flags(int flag) {
        notification.flags |= flag;
    }

    public final void setFlag(int flag) {
        notification.flags |= flag;
    }

    public final void addAction(NotificationAction action) {
        addAction(action.action);
    }

    @Override
    public Notification build() {
        // Only the icon, defaults and flags of this notification reach the result, and flag bits
        // are only ever added, unlike the real builder, whose setFlag(mask, false) clears them.
        setSmallIcon(notification.icon);
        setDefaults(notification.defaults);
        setPriority(priority);
        if (progressMax != 0 || progress != 0 || progressIndeterminate) {
            setProgress(progressMax, progress, progressIndeterminate);
        }
        if (timeoutAfter != 0) {
            setTimeoutAfter(timeoutAfter);
        }
        Notification built = super.build();
        built.flags |= notification.flags;
        return built;
    }
}
