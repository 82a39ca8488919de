/*
 * Opens a dialog on the settings fragment's context when the preference is clicked. The dialog's
 * message is HTML holding five linked library names separated by line breaks, and its only button
 * is a positive OK with no listener.
 */
package com.evrarel.preciseq.fragment;

import android.app.AlertDialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.preference.Preference;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.ViewUtil;

public final class CopyrightPreferenceListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public CopyrightPreferenceListener( SettingsFragment f) {
        fragment = f;
    }

    @Override
    public final boolean onPreferenceClick(Preference p1) {
        // getContext() is used unchecked, so the fragment must be attached when the click arrives.
        AlertDialog.Builder d = new AlertDialog.Builder(fragment.getContext())
                .setTitle(R.string.more_copyright)
                .setMessage(Html.fromHtml(
                        "<a href='https://github.com/RikkaApps/Shizuku/blob/master/LICENSE'>Shizuku</a><br>" +
                        "<a href='https://github.com/spotify/PeqBank/blob/master/LICENSE'>PeqBank</a><br>" +
                        "<a href='https://github.com/resonance-audio/resonance-audio/blob/master/LICENSE'>Resonance Audio</a><br>" +
                        "<a href='https://eigen.tuxfamily.org/index.php?title=Main_Page#License'>Eigen</a><br>" +
                        "<a href='https://bitbucket.org/jpommier/pffft/src/master/'>pffft</a>"))
                .setPositiveButton(android.R.string.ok, null);
        // The message TextView is found through the object that ViewUtil.showDialog returns.
        // Without LinkMovementMethod the anchors render as plain styled text and tapping them does
        // nothing.
        final TextView text = (TextView) ViewUtil.showDialog(d).findViewById(android.R.id.message);
        text.setMovementMethod(LinkMovementMethod.getInstance());
        // Returning true reports the click as handled.
        return true;
    }
}
