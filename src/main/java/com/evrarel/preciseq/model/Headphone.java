/*
 * Describes a headphone model with its id, version, type, EQ bands, localized brand and model
 * names and tip keys, plus static helpers for the user's selection and favorites kept in
 * preferences. Impulse files are named from the id and version, five WAV files differing by
 * suffix, and isFileDownloaded checks the app's files directory for each. Localized arrays are
 * indexed through localeToPos, which EqTarget also uses. Selection and favorite changes notify the
 * main view model when the context is the matching activity.
 */
package com.evrarel.preciseq.model;

import app.callbacks.MainActivity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.Keep;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;

import app.download.AppHelper;
import app.download.FirebaseLogger;
import app.window.UrlBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

@Keep
public class Headphone {

    public String id;
    public int type;
    public int version;
    public float[][] eq;
    public float noDspOffsetDb;

    public String[] brandName;
    public String[] modelName;
    public String[][] tips;

    public static Headphone customImpulse() {
        // Only the id is set; arrays stay null and numbers zero.
        Headphone headphone = new Headphone();
        headphone.id = "custom_impulse";
        return headphone;
    }

    public static void saveHeadphoneSelection(Context context, String id, int type) {
        // The preference is written first, then the view model is told (only for MainActivity),
        // then the id is logged as a Firebase event.
        AppHelper.putStringPref(context, "headphone_selection", id);
        if (context instanceof MainActivity) {
            AppUtil.obtainMainViewModel((MainActivity) context).onHeadphoneSelectionChanged();
        }

        Bundle bundle = new Bundle();
        bundle.putString("headphone_selection", id);
        FirebaseLogger.logFirebaseEvent(context, bundle);
    }

    public static void toggleFavorite(Context context, String id) {
        ArrayList<String> favorites = getFavoriteHeadphones(context);
        // Present ids are removed, absent ones added, so calling twice restores the list;
        // remove(id) drops the first equal entry.
        if (favorites.stream().anyMatch(favorite -> favorite.equals(id))) {
            favorites.remove(id);
        } else {
            favorites.add(id);
        }
        AppHelper.putStringList(context, "favorite_headphone", favorites);
        if (context instanceof ComponentActivity) {
            AppUtil.obtainMainViewModel((ComponentActivity) context).generateHeadphoneMediaItems();
        }
    }

    public String getBrandName(Locale locale) {
        int pos = localeToPos(locale);
        return brandName.length >= pos + 1 ? brandName[pos] : brandName[0];
    }

    public String getFullName(Locale locale) {
        return getBrandName(locale) + " " + getModelName(locale);
    }

    public String[] getImpulseDownloadUrls(Activity currentActivity) {
        // Example: id "abc" and version 3 give prefix + "abc_3", then "abc_3_44.wav" and so on for
        // each suffix.
        String remotePath = MainActivity.getRemotePathPrefix(currentActivity) + id + "_" + version;
        return new String[]{
                UrlBuilder.concat(remotePath, "_44.wav"),
                UrlBuilder.concat(remotePath, "_48.wav"),
                UrlBuilder.concat(remotePath, "_88.wav"),
                UrlBuilder.concat(remotePath, "_96.wav"),
                UrlBuilder.concat(remotePath, "_192.wav"),
        };
    }

    public String getModelName(Locale locale) {
        int pos = localeToPos(locale);
        return modelName.length >= pos + 1 ? modelName[pos] : modelName[0];
    }

    public ArrayList<String> getTips(Context context) {
        ArrayList<String> parsedTips = new ArrayList<>();
        // The first entry is a heading naming the model, added before the tips.
        parsedTips.add(context.getString(R.string.for_headphone_model_only, getFullName(AppUtil.getLocale(context))));

        // A null tips array gives null rather than the list.
        if (tips == null) {
            return null;
        }

        for (int i = 0; i < tips.length; i++) {
            try {
                StringBuilder tip = new StringBuilder();
                // Each row is a format resource name followed by resource names of its arguments,
                // e.g. {"a", "b"} becomes getString(a, text of b); a one-element row has no
                // arguments.
                int pos = context.getResources().getIdentifier(tips[i][0], "string", context.getPackageName());
                if (tips[i].length > 1) {
                    String[] params = new String[tips[i].length - 1];
                    for (int j = 1; j < tips[i].length; j++) {
                        params[j - 1] = context.getString(context.getResources().getIdentifier(tips[i][j], "string", context.getPackageName()));
                    }
                    tip.append(context.getString(pos, params));
                } else {
                    tip.append(context.getString(pos));
                }
                parsedTips.add(tip.toString());
            } catch (Resources.NotFoundException e) {
                // A resource missing from this build replaces that tip with the need_update text;
                // later tips still run.
                parsedTips.add(context.getString(R.string.need_update));
            }
        }

        return parsedTips;
    }

    public boolean isFileDownloaded(Context context) {
        // The context must be a MainActivity; any other throws ClassCastException.
        MainActivity activity = (MainActivity) context;
        String[] files = getImpulseDownloadUrls(activity);
        for (String file : files) {
            // Each local file is named by the last path segment of its URL.
            File localImpulse2 = new File(context.getFilesDir(), Uri.parse(file).getLastPathSegment());
            if (!localImpulse2.exists()) {
                return false;
            }
        }
        return true;
    }

    public static ArrayList<String> getFavoriteHeadphones(Context context) {
        return AppHelper.getStringList(context, "favorite_headphone");

    }

    public static boolean isFavorite(Context context, String id) {
        ArrayList<String> favoriteHeadphones = AppHelper.getStringList(context, "favorite_headphone");
        return favoriteHeadphones.contains(id);
    }

    /** Whether a headphone id is the one looked for. */
    public static boolean matchesId(String id, String other) {
        return id.equals(other);
    }

    public static int localeToPos(Locale locale) {
        int pos;
        // Any Chinese-language locale, whatever its region, maps to 1; every other language maps
        // to 0.
        if (locale.getLanguage().equals(Locale.CHINESE.getLanguage())) {
            pos = 1;
        } else {
            pos = 0;
        }
        return pos;
    }

    /**
     * @return the eq
     */
    public float[][] getEq() {
        return eq;
    }

    /**
     * @return the type
     */
    public int getHeadphoneType() {
        return type;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    public String getId_Version() {
        // Same id_version form used in the impulse download path.
        return id + "_" + version;
    }

    /**
     * @return the noDspOffsetDb
     */
    public float getNoDspOffsetDb() {
        return noDspOffsetDb;
    }

    /**
     * @return the version
     */
    public int getVersion() {
        return version;
    }

}
