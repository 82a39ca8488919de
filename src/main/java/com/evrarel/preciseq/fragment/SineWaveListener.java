/*
 * Preference click handler that plays a three-second 1 kHz test tone. It fills a float buffer with
 * sine samples and releases any previous track. It then creates a mono float static AudioTrack
 * sized for the whole buffer, writes the samples and starts playback. The track is kept in a field
 * so the next click can release it.
 */
package com.evrarel.preciseq.fragment;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import androidx.preference.Preference;

public final class SineWaveListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment settingsFragment;
    private AudioTrack track;

    public SineWaveListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int limit = SettingsFragment.DEFAULT_VALUE;

        // 3 seconds of a 1 kHz sine tone at 48 kHz
        int sampleRate = 48000;
        int durationMs = 3000;
        // samplesCount is 48000 × 3.0 = 144000 samples.
        int samplesCount = (int) (sampleRate * (durationMs / 1000.0));
        float[] samples = new float[samplesCount];
        for (int i = 0; i < samplesCount; i++) {
            // Each period spans sampleRate / 1000 = 48 samples; for example, sample 12 gives
            // sin(12 × 2π / 48) = sin(π / 2) = 1.
            samples[i] = (float) Math.sin(i * (2.0 * Math.PI) / (sampleRate / 1000.0));
        }
        // create a static audio track
        if (track != null) {
            // Releasing the earlier track first frees its resources when the preference is clicked
            // again, during or after playback.
            track.release();
        }
        track = new AudioTrack(AudioManager.STREAM_MUSIC,
                sampleRate,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_FLOAT,
                samplesCount * 4, // 4 bytes per float
                AudioTrack.MODE_STATIC);

// write samples to the track and play
        track.write(samples, 0, samples.length, AudioTrack.WRITE_BLOCKING);
        track.play();

        // Returning false marks the click as not handled, leaving it to the preference's default
        // handling.
        return false;
    }
}
