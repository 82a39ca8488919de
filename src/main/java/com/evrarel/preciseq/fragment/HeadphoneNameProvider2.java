/*
 * Zero-argument provider that returns the name of the selected EQ target for the current
 * headphone's type, in the fragment context's locale. It returns null when there is no headphone.
 * The headphone is read from the shared state on every call, so each call reflects the latest
 * value.
 */
package com.evrarel.preciseq.fragment;

import androidx.fragment.app.Fragment;

import com.evrarel.preciseq.model.EqTarget;
import com.evrarel.preciseq.model.Headphone;
import com.evrarel.preciseq.util.AppUtil;

import yg.a_2;

public final class HeadphoneNameProvider2 extends zg.i_2 implements a_2 {
    public final i0.k2_2<Headphone> headphoneState;
    public final ComposeTest2Fragment fragment;

    public HeadphoneNameProvider2(i0.k2_2<? extends Headphone> headphoneState, ComposeTest2Fragment fragment) {
        super(0);
        this.headphoneState = (i0.k2_2<Headphone>) headphoneState;
        this.fragment = fragment;
    }

    @Override
    public final Object F() {
        Headphone headphone = com.evrarel.preciseq.HeadphoneContent.getHeadphone(this.headphoneState);
        String result = null;
        if (headphone != null) {
            Fragment fragment = this.fragment;
            String name = EqTarget.getSelectedEqTarget(fragment.getContext(), headphone.getHeadphoneType())
                    .getName(AppUtil.getLocale(fragment.getContext()));
            // A null name leaves result null, the same as having no headphone.
            if (name != null) {
                result = name;
            }
        }
        return result;
    }
}
