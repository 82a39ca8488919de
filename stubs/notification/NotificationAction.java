// Stands in for androidx.core.app.NotificationCompat.Action with all its parts as the code names it
// (notification.NotificationAction), built with the real Action.Builder.
package notification;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public final NotificationCompat.Action action;

    public NotificationAction(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras, ReplyInput[] remoteInputs,
                              ReplyInput[] dataOnlyRemoteInputs, boolean allowGeneratedReplies, int semanticAction,
                              boolean showsUserInterface, boolean isContextual, boolean authRequired) {
        // Unlike the NotificationCompat.Action constructor, which accepts any intent,
        // Action.Builder.build throws a NullPointerException when isContextual is true and the
        // intent is null.
        NotificationCompat.Action.Builder builder = new NotificationCompat.Action.Builder(icon, title, intent)
                .addExtras(extras)
                .setAllowGeneratedReplies(allowGeneratedReplies)
                .setSemanticAction(semanticAction)
                .setShowsUserInterface(showsUserInterface)
                .setContextual(isContextual)
                .setAuthenticationRequired(authRequired);
        for (ReplyInput[] inputs : new ReplyInput[][]{remoteInputs, dataOnlyRemoteInputs}) {
            if (inputs != null) {
                for (ReplyInput input : inputs) {
                    builder.addRemoteInput(input.toRemoteInput());
                }
            }
        }
        this.action = builder.build();
    }
}
