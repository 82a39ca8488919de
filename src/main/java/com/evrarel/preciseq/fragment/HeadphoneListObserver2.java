/*
 * On any emission it ignores the observed value and passes the main view model's current
 * headphones array to DspFragment.setupHeadphoneListHelper.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.model.Headphone;
import com.evrarel.preciseq.util.AppUtil;

public final class HeadphoneListObserver2 implements androidx.lifecycle.t_2 {
    public final DspFragment fragment;

    public HeadphoneListObserver2(DspFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object support) {
        DspFragment.setupHeadphoneListHelper(fragment, (Headphone[]) AppUtil.obtainMainViewModel(fragment.getActivity())
                .getHeadphones().getValue());
    }
}
