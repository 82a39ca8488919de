/*
 * Switch preference with the same bind hook as CustomLayoutPreference. The standard switch binding
 * runs first, then an optional callback receives the holder wrapped in o4.d. A null listener skips
 * the callback.
 */
package com.evrarel.preciseq.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreferenceCompat;

public class CustomLayoutSwitchPreference extends SwitchPreferenceCompat {
    public CustomLayoutSwitchPreference(Context context) {
        super(context);
    }

    public CustomLayoutSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLayoutSwitchPreference(Context context, AttributeSet attrs,
                                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomLayoutSwitchPreference(Context context, AttributeSet attrs,
                                        int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Shares CustomLayoutPreference's callback type, so one listener implementation can serve both
     * kinds of preference.
     */
    public CustomLayoutPreference.BindListener bindListener;

    @Override
    public final void onBindViewHolder(PreferenceViewHolder objectHolder) {
        super.onBindViewHolder(objectHolder);
        // Runs on every rebind of the row, so the callback must be safe to repeat.
        if (bindListener != null) bindListener.bind(new o4.d(objectHolder));
    }
}
