package com.evrarel.preciseq.fragment;

import android.view.MenuItem;

import app.download.AppHelper;
import com.evrarel.preciseq.R;

/**
 * Implements jc.g_2.b_2 and only keeps a reference to the playing fragment.
 */
public final class PlayingFragmentListener implements jc.g_2.b_2 {
	public final PlayingFragment fragment;

	public PlayingFragmentListener(PlayingFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * The DSP item shows main page 1 and the library item page 0. The page is stored, so the
	 * next start opens on it.
	 */
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		int page = item.getItemId() == R.id.dsp ? 1 : 0;
		fragment.mainPager.setCurrentItem(page);
		AppHelper.putIntPref(fragment.requireContext(), "bottom_navigation_current_pos", page);
		return true;
	}
}
