/*
 * Seek-bar preference whose row adds decrease and increase buttons and a value label. On each
 * bind, it wires the buttons to move the stored value by one step and writes the current value
 * into the label. It then runs the optional bind callback shared with the other custom
 * preferences, wrapping the holder in o4.d.
 */
package com.evrarel.preciseq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.SeekBarPreference;

import com.evrarel.preciseq.R;

public class LimiterOffsetPreference extends SeekBarPreference {
    public LimiterOffsetPreference(Context context) {
        super(context);
    }

    public LimiterOffsetPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LimiterOffsetPreference(Context context, AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LimiterOffsetPreference(Context context, AttributeSet attrs,
                                   int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomLayoutPreference.BindListener bindListener;

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // The row layout must contain decrease_button, increase_button and seekbar_value; without
        // them, the lookups return null and the calls below throw.
        ImageButton decreaseButton = (ImageButton) holder.findViewById(
                R.id.decrease_button);
        ImageButton increaseButton = (ImageButton) holder.findViewById(
                R.id.increase_button);
        // Listeners are reassigned on each bind, replacing the ones from the previous bind of the
        // recycled row.
        decreaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SeekBarPreference clamps setValue to its min and max, so a press at a limit
                // leaves the value unchanged.
                LimiterOffsetPreference.this.setValue(
                        LimiterOffsetPreference.this.getValue() - 1);
            }
        });
        increaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LimiterOffsetPreference.this.setValue(
                        LimiterOffsetPreference.this.getValue() + 1);
            }
        });
        TextView valueTv = (TextView) holder.findViewById(
                R.id.seekbar_value);
        // The label reads the value at bind time; setValue reports a change, which rebinds the row
        // and refreshes this text after a button press.
        valueTv.setText(String.valueOf(getValue()));
        if (bindListener != null) bindListener.bind(new o4.d(holder));
    }
}
