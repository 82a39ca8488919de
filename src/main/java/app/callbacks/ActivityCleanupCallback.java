/*
 * Implements d0_2 so that calling f() clears the refresh trigger on the main view model obtained
 * for the held activity.
 */
package app.callbacks;

import com.evrarel.preciseq.NewMainActivity;
import com.evrarel.preciseq.util.AppUtil;

import i0.d0_2;

public final class ActivityCleanupCallback implements d0_2 {
    public final NewMainActivity activity;

    public ActivityCleanupCallback(NewMainActivity newMainActivity) {
        this.activity = newMainActivity;
    }

    @Override
    public final void f() {
        AppUtil.obtainMainViewModel(this.activity).clearRefreshTrigger();
    }
}
