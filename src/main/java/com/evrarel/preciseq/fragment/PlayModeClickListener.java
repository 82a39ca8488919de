/*
 * Click listener that flips the stored shuffle setting, tells the media session through a custom
 * action, then refreshes the shuffle button on the captured view.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;

import java.util.Objects;

import listener.ClickHandler;

import app.callbacks.MainActivity;

import settings.PlayModeSettings;

public final class PlayModeClickListener extends ClickHandler {
    public final PlayingFragment playingFragment;
    public final View view;

    public PlayModeClickListener(PlayingFragment fragment, View view) {
        this.playingFragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // The settings are loaded fresh on each click, so two clicks toggle twice: false becomes
        // true, then false again.
        var playMode = PlayModeSettings.load(playingFragment.getContext());
        playMode.shuffle = !playMode.shuffle;
        // The setting is saved before the custom action is sent. The empty Bundle carries no
        // shuffle value, so only the saved settings hold the new state.
        playMode.save();

        MainActivity activity = (MainActivity) playingFragment.getActivity();
        // This throws a NullPointerException when the fragment has no activity; the cast above
        // fails if the activity is not a MainActivity.
        Objects.requireNonNull(activity);
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(activity);
        Bundle args = new Bundle();

        mediaController.getTransportControls().sendCustomAction("set play mode", args);
        playingFragment.updateShuffleButton(view);
    }
}
