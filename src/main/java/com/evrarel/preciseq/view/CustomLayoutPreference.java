/*
 * Preference that, after the standard binding, hands the bound row to an optional callback so
 * other code can adjust the row's views each time it is bound. The holder is wrapped in o4.d
 * before it is passed on. When no listener is set, only the default binding happens.
 */
package com.evrarel.preciseq.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class CustomLayoutPreference extends Preference {
    public CustomLayoutPreference(Context context) {
        super(context);
    }

    public CustomLayoutPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLayoutPreference(Context context, AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomLayoutPreference(Context context, AttributeSet attrs,
                                  int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomLayoutPreference.BindListener bindListener;

    public interface BindListener {
        void bind(o4.d holder);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder objectHolder) {
        super.onBindViewHolder(objectHolder);
        // Runs after the base binding, so the callback sees the row with its default content
        // already applied.
        if (bindListener != null) bindListener.bind(new o4.d(objectHolder));
    }
}
