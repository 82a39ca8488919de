package com.evrarel.preciseq;

import app.media.HeadTracker;

/**
 * Runs off the main thread once the playback service is created: starts head tracking for the
 * resonance (spatial audio) processing. HeadTracker.getInstance reads isResonanceEnabled, which
 * also arms the service's trial timer, and returns null when resonance or the gyro switch is off.
 */
public final class ServiceInitRunnable implements Runnable {
    public final MediaPlaybackService service;

    public ServiceInitRunnable(MediaPlaybackService service) {
        this.service = service;
    }

    @Override
    public void run() {
        HeadTracker.getInstance(service);
    }
}
