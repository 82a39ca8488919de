/*
 * Binds one equalizer band's seek-bar row and keeps its two labels in step with the bar. bind
 * points the preference at the fragment's dspListener and fetches the views from the holder. It
 * then calls updateLabels at once and again on context clicks and touches. updateLabels derives
 * the current level from the progress plus the preference minimum and compares it with the band's
 * default integer resource. It fills the middle label, has setColoredLabel rebuild the multi-line
 * description below the bar, and finally asks the fragment to refresh its EQ bar. The same index
 * selects both the default resource in eqValues and the description line in labelResolver's string
 * array.
 */
package com.evrarel.preciseq.fragment;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.view.CustomLayoutPreference;
import com.evrarel.preciseq.view.CustomLayoutSeekBarPreference;

import eq.EqDefaultsFactory;

public final
class EqSeekBarBinder implements CustomLayoutPreference.BindListener {
        public EqSeekBarBinder(EqCustomFragment fragment, CustomLayoutSeekBarPreference preference, int[] eqValues, int index, EqDefaultsFactory labelResolver) {
            this.fragment = fragment;
            this.preference = preference;
            this.eqValues = eqValues;
            this.index = index;
            this.labelResolver = labelResolver;
        }

        public final EqCustomFragment fragment;
        public final CustomLayoutSeekBarPreference preference;
        public final int[] eqValues;
        public final int index;
        public final EqDefaultsFactory labelResolver;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public final void bind(o4.d holder) {
            // This is reassigned on every bind, so the listener of the currently bound fragment is
            // the one that receives value changes.
            preference.valueChangeListener = fragment.dspListener;
            AppCompatTextView seekBarTextMid = (AppCompatTextView) holder.z(R.id.seekbar_text_mid);
            SeekBar seekBar = (SeekBar) holder.z(R.id.seekbar);
            TextView seekBarTextBottom = (TextView) holder.z(R.id.seekbar_text_bottom);
            updateLabels(seekBarTextMid, seekBarTextBottom);
            // Labels are refreshed at bind time, on a context click and after each touch event.
            // Returning false leaves the event unconsumed.
            seekBar.setOnContextClickListener(v -> {
                updateLabels(seekBarTextMid, seekBarTextBottom);
                return false;
            });
            seekBar.setOnTouchListener((v, event) -> {
                // Posting defers the refresh until the SeekBar has handled this touch, so
                // getProgress reports the new position rather than the previous one.
                v.post(() -> updateLabels(seekBarTextMid, seekBarTextBottom));
                return false;
            });
            // This replaces any earlier listener with an instance that overrides none of the
            // interface methods.
            preference.seekBarChangeListener = new CustomLayoutSeekBarPreference.SeekBarChangeListener() {};

            AppCompatTextView seekBarTextStart = (AppCompatTextView) holder.z(R.id.seekbar_text_start);
            AppCompatTextView seekBarTextEnd = (AppCompatTextView) holder.z(R.id.seekbar_text_end);
        }

        public final void updateLabels(AppCompatTextView text, TextView text2) {
            try {
                // eqValues holds resource ids, not levels; the integer resource that
                // eqValues[index] names is this band's default level.
                int defaultEq = fragment.getResources().getInteger(eqValues[index]);
                CustomLayoutSeekBarPreference seekBarPreference = this.preference;
                if (!seekBarPreference.bound) {
                    // Reported below like any other NullPointerException.
                    throw null;
                }
                // Progress is offset by the preference minimum; with min -10 and progress 13 the
                // level is 3.
                int currentEq = seekBarPreference.seekBar.getProgress() + seekBarPreference.min;

                Log.d("updateSeekBarTextMid", "defaultEq " + defaultEq + " currentEq " + currentEq);
                if (currentEq == defaultEq) {
                    text.setText(R.string.default_word);
                } else {
                    // The difference is passed as a float, so level 3 against default 0 formats
                    // R.string.level with 3.0.
                    text.setText(fragment.getString(R.string.level, (float) (currentEq - defaultEq)));
                }

                setColoredLabel(index, text2, currentEq, defaultEq);

                // This is skipped whenever an earlier step throws, so after a failure the
                // fragment's bar keeps its old state.
                fragment.updateEqBar();
            } catch (NullPointerException e) {
                // Any NullPointerException, including the one thrown for an unbound preference,
                // ends the refresh here and is handed to ud.d.a().c.
                ud.d.a().c(e);
            }
        }

        /**
         * level and core are the current and default levels. Lines are colored only when the level
         * differs from the default.
         */
        public final void setColoredLabel(int index, TextView text, int level, int core) {
            int aid = labelResolver.labelArrayRes;
            String eqSubText = fragment.getResources().getStringArray(aid)[index];

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // The first two lines count as boost lines and any line from the third on counts as a
            // cut line. With four lines and the level below the default, lines three and four are
            // colored; with only one or two lines, every line is colored on a cut.
            String[] tokens = eqSubText.split("\n");
            for(int i = 0; i < tokens.length; i++) {
                String token = tokens[i];
                // The split removed the separators, so they are re-added between tokens to keep
                // the original line breaks.
                if (i > 0) ssb.append("\n"); // line feed marker
                if((preference.isBoostHighlighted() && level > core && i < 2)
                    || (level < core && (i >= 2 || tokens.length <= 2))) {
                    SpannableString spannableString = new SpannableString(token);
                    // A line that starts with U+25B3 gets the green color and any other line gets
                    // the red one.
                    int colorRes = token.charAt(0) == '\u25B3'? R.color.eqBarGreen: R.color.eqBarRed;
                    int resId = fragment.getResources().getColor(colorRes, null);
                    ForegroundColorSpan colour = new ForegroundColorSpan(resId);
                    spannableString.setSpan(colour, 0, token.length(), 0);
                    ssb.append(spannableString);
                } else {
                    ssb.append(token);
                }
            }

            // SPANNABLE keeps the foreground color spans attached to the text.
            text.setText(ssb, TextView.BufferType.SPANNABLE);
        }
    }
