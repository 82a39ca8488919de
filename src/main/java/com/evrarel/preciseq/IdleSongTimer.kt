/*
 * Waits one second after the player listener in MediaPlaybackService reports the idle state, then
 * chooses the next track from the stored play mode and the session's current media uri. A
 * NullPointerException from a missing session, metadata or play mode is printed, and nothing
 * plays.
 */
package com.evrarel.preciseq

import android.os.CountDownTimer
import android.util.Log
import settings.PlayModeSettings

class IdleSongTimer(private val service: MediaPlaybackService) : CountDownTimer(1000, 1000) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        Log.d("onPlayerStateChanged", "next song")
        try {
            val playMode = PlayModeSettings.fromContext(service)
            val uri = service.mediaSession!!.getController().getMetadata().description.mediaUri
            if (playMode!!.isRepeatOne) {
                MediaPlaybackService.playFromQueue(
                    service, "$uri"
                )
            } else if (playMode.shuffle) {
                Log.d("onPlayerStateChanged", "shuffle on")
                MediaPlaybackService.playRandom(
                    service, "$uri", true, playMode.isRepeatAll
                )
            } else if (playMode.isRepeatAll) {
                service.playNextSong("$uri")
            } else {
                // With neither repeat nor shuffle, playNeighbor moves forward and does nothing
                // when getNeighborSong returns null.
                MediaPlaybackService.playNeighbor(service, "$uri", true)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }
}
