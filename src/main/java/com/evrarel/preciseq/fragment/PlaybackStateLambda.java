/*
 * Two-argument lambda that calls ComposeTest2Fragment.PlaybackControls again with every value
 * captured at construction plus the composer it receives. Nothing is recomputed, so the call
 * repeats the original arguments exactly.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.session.PlaybackStateCompat;

import com.evrarel.preciseq.model.PlayQueue;

public final class PlaybackStateLambda extends zg.i_2 implements yg.p_2 {
    public final long position;
    public final long duration;
    public final float progress;
    public final float secondaryProgress;
    public final ComposeTest2Fragment fragment;
    public final PlaybackStateCompat playbackState;
    public final PlayQueue playQueue;
    public final u0.h_2 modifier;
    public final int changed;
    public final int defaults;

    @Override
    public final Object a0(Object composer, Object flags) {
        i0.h_2 composerValue = (i0.h_2) composer;
        ((Number) flags).intValue();
        // changed | 1 sets bit 0 of the captured flags, so 6 becomes 7; defaults is forwarded
        // unchanged.
        ComposeTest2Fragment.PlaybackControls(this.fragment, this.position, this.duration, this.progress, this.secondaryProgress, this.playbackState, this.playQueue, this.modifier, composerValue, this.changed | 1, this.defaults);
        return og.m_2.a;
    }


    /**
     * Each field holds one PlaybackControls argument, stored as given with no range checks on
     * position, duration or the progress values.
     */
    public PlaybackStateLambda(ComposeTest2Fragment fragment, long position, long duration, float progress, float secondaryProgress, PlaybackStateCompat playbackState, PlayQueue playQueue, u0.h_2 modifier, int changed, int defaults) {
        super(2);
        this.fragment = fragment;
        this.position = position;
        this.duration = duration;
        this.progress = progress;
        this.secondaryProgress = secondaryProgress;
        this.playbackState = playbackState;
        this.playQueue = playQueue;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
