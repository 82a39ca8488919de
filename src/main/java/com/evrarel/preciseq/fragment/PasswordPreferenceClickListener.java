/*
 * Click listener that asks for a password before a switch preference may stay on. If the switch is
 * checked after the click, it opens an input dialog. The typed text is hashed with SHA-512 and
 * hex-encoded, and the switch stays on only if that hex matches a stored digest; a wrong entry or
 * a cancel turns it off.
 */
package com.evrarel.preciseq.fragment;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.evrarel.preciseq.util.ViewUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PasswordPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;
    public final SwitchPreferenceCompat preference;

    public PasswordPreferenceClickListener(SettingsFragment settingsFragment, SwitchPreferenceCompat switchPreferenceCompat) {
        fragment = settingsFragment;
        preference = switchPreferenceCompat;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // A click that leaves the switch unchecked needs no password and is consumed by returning
        // true.
        if (!this.preference.isChecked()) {
            return true;
        }
        new ViewUtil.InputDialogFragment(fragment.getContext(), fragment.getString(android.R.string.untitled), "", new ViewUtil.InputDialogFragment.InputCallback() {
            @Override
            public final void onConfirm(String value) {
                String str;
                try {
                    // getBytes encodes the input with the platform default charset before hashing.
                    byte[] digest = MessageDigest.getInstance("SHA-512").digest(value.getBytes());
                    StringBuilder builder = new StringBuilder();
                    for (byte b : digest) {
                        // Adding 256 and dropping the first character gives exactly two lowercase
                        // hex digits per byte; e.g. byte 0x0A becomes 266, written "10a", which
                        // gives "0a".
                        builder.append(Integer.toString((b & 255) + 256, 16).substring(1));
                    }
                    str = builder.toString();
                } catch (NoSuchAlgorithmException e) {
                    // If SHA-512 is unavailable the digest string is empty, which does not match
                    // the stored value, so the switch is turned off.
                    e.printStackTrace();
                    str = "";
                }
                if ("20f801be512b1b1207da4488a0460578ae4a98178e9e2d81c14853b88c11dcf65c6d8214c0e25528d20af99ecdfa74173a10d52750180663e9f6ec177edc22cb".equals(str)) {
                    PasswordPreferenceClickListener.this.preference.setChecked(true);
                } else {
                    PasswordPreferenceClickListener.this.preference.setChecked(false);
                }
            }

            @Override
            public final void onCancel() {
                PasswordPreferenceClickListener.this.preference.setChecked(false);
            }
        }).show(fragment.getChildFragmentManager(), "typePassword");
        return true;
    }
}
