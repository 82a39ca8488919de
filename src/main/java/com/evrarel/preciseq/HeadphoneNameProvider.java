/*
 * Returns the current headphone's full name in the activity's locale, or null when
 * HeadphoneStateUtil.getHeadphone yields none; the locale is looked up through AppUtil on each
 * call.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.Headphone;
import com.evrarel.preciseq.util.AppUtil;

import java.util.Locale;

public final class HeadphoneNameProvider extends zg.i_2 implements yg.a_2 {
    public final i0.k2_2<Headphone> $headphoneState;
    public final NewMainActivity $this_HeadphoneNameProvider;

    public HeadphoneNameProvider(NewMainActivity activity, i0.k2_2<? extends Headphone> state) {
        super(0);
        this.$this_HeadphoneNameProvider = activity;
        this.$headphoneState = (i0.k2_2<Headphone>) state;
    }

    @Override
    public final Object F() {
        Headphone headphone = HeadphoneStateUtil.getHeadphone(this.$headphoneState);
        // The null check comes before the locale lookup, so no locale is read when there is no
        // headphone.
        if (headphone == null) {
            return null;
        }
        Locale locale = AppUtil.getLocale(this.$this_HeadphoneNameProvider);
        return headphone.getFullName(locale);
    }
}
