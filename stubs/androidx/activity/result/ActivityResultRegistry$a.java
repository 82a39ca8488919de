// Stands in for the launcher ActivityResultRegistry hands out (androidx.activity.result.ActivityResultLauncher): a = launch.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * Does nothing of its own: launch, unregister and getContract all go straight to the wrapped
 * launcher.
 */
public final class ActivityResultRegistry$a<I> extends ActivityResultLauncher<I> {
    public final ActivityResultLauncher<I> launcher;

    public ActivityResultRegistry$a(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    public void a(I input) {
        launcher.launch(input);
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return launcher.getContract();
    }
}
