// Stands in for a library object built from a Context under the invented name app.provider.ContextTarget
// (app.util.ObjectPool's provide() makes one).
package app.provider;

import android.content.Context;

public final class ContextTarget {
    public final Context context;

    public ContextTarget(Context context) {
        this.context = context;
    }
}
