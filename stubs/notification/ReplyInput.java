// Stands in for androidx.core.app.RemoteInput as the code names it (notification.ReplyInput), built as the real one.
package notification;

import android.os.Bundle;

import androidx.core.app.RemoteInput;

import java.util.Set;

public final class ReplyInput {
    public final String resultKey;
    public final CharSequence label;
    /**
     * Always null here, so no reply choices reach toRemoteInput, unlike the real RemoteInput,
     * which carries the choices given to setChoices.
     */
    public final CharSequence[] choices = null;
    public final boolean allowFreeFormInput;
    public final Bundle extras;
    public final Set<String> allowedDataTypes;

    public ReplyInput(String resultKey, CharSequence label, boolean allowFreeFormInput, Bundle extras, Set<String> allowedDataTypes) {
        this.resultKey = resultKey;
        this.label = label;
        this.allowFreeFormInput = allowFreeFormInput;
        this.extras = extras;
        this.allowedDataTypes = allowedDataTypes;
    }

    public final RemoteInput toRemoteInput() {
        RemoteInput.Builder builder = new RemoteInput.Builder(resultKey).setLabel(label).setAllowFreeFormInput(allowFreeFormInput).addExtras(extras);
        for (String type : allowedDataTypes) {
            builder.setAllowDataType(type, true);
        }
        return builder.build();
    }
}
