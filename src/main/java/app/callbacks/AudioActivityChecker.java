/*
 * Runnable that asks the system AudioManager whether music is playing and logs the answer. It then
 * refreshes the service's audio sessions only when music is active and enhanced mode is on.
 */
package app.callbacks;

import android.media.AudioManager;
import android.util.Log;

import com.evrarel.preciseq.GlobalEqService;
import com.evrarel.preciseq.util.AppUtil;

public final class AudioActivityChecker implements Runnable {
    public final GlobalEqService service;

    public AudioActivityChecker(GlobalEqService globalEqService) {
        this.service = globalEqService;
    }

    @Override
    public final void run() {
        boolean isMusicActive = ((AudioManager) this.service.getSystemService("audio")).isMusicActive();
        Log.d("GlobalEqService", "postAudioStateChecker isMusicActive " + isMusicActive);
        // The enhanced-mode result is written to the static GlobalEqService.canDump on every run,
        // even when music is inactive, so that flag reflects the latest check.
        boolean canDump = GlobalEqService.canDump = AppUtil.isEnhancedModeEnabled(this.service);
        if (isMusicActive && canDump) {
            GlobalEqService.refreshAudioSessions(this.service);
        }
    }
}
