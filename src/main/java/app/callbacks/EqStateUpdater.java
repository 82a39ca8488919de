/*
 * Runnable that re-reads enhanced mode into GlobalEqService.canDump and refreshes audio sessions
 * when it is on, with no music-activity check.
 */
package app.callbacks;

import com.evrarel.preciseq.GlobalEqService;
import com.evrarel.preciseq.util.AppUtil;

public final class EqStateUpdater implements Runnable {
    public final GlobalEqService service;

    public EqStateUpdater(GlobalEqService globalEqService) {
        this.service = globalEqService;
    }

    @Override
    public final void run() {
        // Because the assignment sits inside the condition, the result is stored even when it is
        // false.
        if (GlobalEqService.canDump = AppUtil.isEnhancedModeEnabled(this.service)) {
            GlobalEqService.refreshAudioSessions(this.service);
        }
    }
}
