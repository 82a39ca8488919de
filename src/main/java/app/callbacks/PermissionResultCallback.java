package app.callbacks;

import androidx.activity.result.b_2;

import java.util.Map;

/**
 * Result of the storage permission request made in onCreate: once every permission asked for is
 * granted, the preloading that onCreate left to this result starts.
 */
public final class PermissionResultCallback implements b_2<Map<String, Boolean>> {
    public final MainActivity activity;

    public PermissionResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Map<String, Boolean> result) {
        if (!result.isEmpty() && !result.containsValue(Boolean.FALSE)) {
            activity.preloadData();
        }
    }
}
