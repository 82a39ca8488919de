package com.evrarel.preciseq.fragment;

/**
 * Implements jc.g_2.b_2 and only keeps a reference to the playing fragment.
 */
public final class PlayingFragmentListener implements jc.g_2.b_2 {
	public final PlayingFragment fragment;

	public PlayingFragmentListener(PlayingFragment fragment) {
		this.fragment = fragment;
	}
}
