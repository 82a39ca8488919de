// Stands in for a library object built from a Context under the invented name app.provider.ContextTargetAlt
// (app.util.ObjectPool's provide() makes one).
package app.provider;

import android.content.Context;

public final class ContextTargetAlt {
    public final Context context;

    public ContextTargetAlt(Context context) {
        this.context = context;
    }
}
