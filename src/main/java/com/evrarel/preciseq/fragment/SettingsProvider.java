/*
 * No-argument callable that returns the selected headphone from AppHelper for the fragment's
 * context. requireContext throws IllegalStateException when the fragment is not attached.
 */
package com.evrarel.preciseq.fragment;

import app.download.AppHelper;

import yg.a_2;

public final class SettingsProvider extends zg.i_2 implements a_2 {
    public final ComposeTest2Fragment fragment;

    public SettingsProvider(ComposeTest2Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object F() {
        return AppHelper.getSelectedHeadphone(fragment.requireContext());
    }
}
