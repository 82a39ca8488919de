/*
 * No-argument lambda that reads the current Headphone from headphoneState through
 * HeadphoneContent.getHeadphone and returns its full name in the locale of the fragment's context.
 * It returns null when there is no headphone or when getFullName gives null.
 */
package com.evrarel.preciseq.fragment;

import i0.State;

import com.evrarel.preciseq.model.Headphone;
import com.evrarel.preciseq.util.AppUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeadphoneNameProvider extends Lambda implements Function0 {
    public final ComposeTest2Fragment fragment;
    public final State<Headphone> headphoneState;

    @Override
    public final Object invoke() {
        String name = null;

        Headphone headphone = com.evrarel.preciseq.HeadphoneContent.getHeadphone(this.headphoneState);
        if (headphone != null) {
            // The locale is fetched from the fragment context on every call, not cached.
            String fullName = headphone.getFullName(AppUtil.getLocale(this.fragment.getContext()));

            if (fullName != null) {
                name = fullName;
            }
        }
        return name;
    }

    public HeadphoneNameProvider(ComposeTest2Fragment fragment, State<? extends Headphone> headphoneState) {
        super(0);

        this.fragment = fragment;
        // The unchecked cast stores a State of any Headphone subtype; this class only reads the
        // value.
        this.headphoneState = (State<Headphone>) headphoneState;
    }
}
