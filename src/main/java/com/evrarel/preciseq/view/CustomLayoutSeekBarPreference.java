/*
 * Extends the library seek bar preference so outside code can hook into binding and value changes.
 * onBindViewHolder runs the base binding first, then records the seek bar, its minimum and whether
 * it was found, and only then hands a wrapper of the holder to bindListener. callChangeListener
 * keeps the base accept or reject decision.
 */
package com.evrarel.preciseq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.SeekBarPreference;

/**
 * Seek bar preference with a custom layout: passes its bound view holder to an optional listener, keeps the bound
 * seek bar and its minimum, and tells an optional listener of each value change. An inactive step is hidden.
 */
public class CustomLayoutSeekBarPreference extends SeekBarPreference {
    public CustomLayoutSeekBarPreference(Context context) {
        super(context);
    }

    public CustomLayoutSeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLayoutPreference.BindListener bindListener;
    public OnPreferenceChangeListener valueChangeListener;
    public SeekBarChangeListener seekBarChangeListener;
    /**
     * Stays false until a bind finds the seek bar view. A layout without that id leaves seekBar
     * null and bound false.
     */
    public boolean bound;
    public SeekBar seekBar;
    public int min;
    public boolean boostHighlighted = true;

    /**
     * The default no-op methods let a listener implement only the callbacks it needs.
     */
    public interface SeekBarChangeListener extends SeekBar.OnSeekBarChangeListener {
        @Override
        default void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        default void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        default void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    public void setActive(boolean active) {
        setVisible(active);
    }

    public boolean isBoostHighlighted() {
        return boostHighlighted;
    }

    @Override
    public boolean callChangeListener(Object newValue) {
        boolean accepted = super.callChangeListener(newValue);
        // The listener is told only after the base check accepts the value, so a rejected change
        // never reaches it.
        if (accepted && valueChangeListener != null) valueChangeListener.onPreferenceChange(this, newValue);
        return accepted;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        seekBar = (SeekBar) holder.findViewById(androidx.preference.R.id.seekbar);
        min = getMin();
        bound = seekBar != null;
        if (bindListener != null) bindListener.bind(new o4.d(holder));
    }
}
