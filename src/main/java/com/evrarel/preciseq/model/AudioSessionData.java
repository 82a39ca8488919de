/*
 * Keeps one audio session's id, the package names using it and the DynamicsProcessing effect
 * attached to it, stamped with its creation time. The effect reference and the release flag
 * together give three states: live (effect set, not released), released (no effect, flag true) and
 * invalid (no effect, flag false). canSetNewDp and isInvalid report the last two.
 */
package com.evrarel.preciseq.model;

import android.content.Context;
import android.media.audiofx.DynamicsProcessing;

import androidx.annotation.Keep;

import com.evrarel.preciseq.util.AppUtil;

import java.util.Arrays;
import java.util.stream.Collectors;

@Keep
public class AudioSessionData {
    private int sessionId;
    private String[] packageNames;
    /**
     * Transient, so a copy rebuilt from serialized form has no effect here while isReleased may
     * still read false, which isInvalid reports.
     */
    private transient DynamicsProcessing dp;
    private long timestamp;
    private boolean isReleased;

    public AudioSessionData(int sessionId, String[] packageNames, DynamicsProcessing dp) {
        this.sessionId = sessionId;
        this.packageNames = packageNames;
        this.dp = dp;
        timestamp = System.currentTimeMillis();
        // A session built with no effect counts as already released, so canSetNewDp is true at
        // once.
        isReleased = dp == null;
    }

    public void releaseDp() {
        if (dp != null) {
            dp.release();
            // Nulling the reference after release makes repeat calls do nothing.
            dp = null;
            isReleased = true;
        }
    }

    public boolean canSetNewDp() {
        return isReleased && dp == null;
    }

    public String getAppNamesAsString(Context context) {
        // distinct drops repeated package names, so a package listed twice shows one label; labels
        // are joined with "/".
        return Arrays.stream(getPackageNames())
                .distinct()
                .map(packageName -> AppUtil.getAppLabel(context, packageName))
                .collect(Collectors.joining("/"));
    }

    public DynamicsProcessing getDp() {
        return dp;
    }

    public String[] getPackageNames() {
        // Never returns null: a null array becomes an empty one, so the stream in
        // getAppNamesAsString still works.
        return packageNames == null ? new String[0] : packageNames;
    }

    public int getSessionId() {
        return sessionId;
    }

    public boolean isInvalid() {
        return !isReleased && dp == null;
    }

    public boolean isOutOfDate() {
        long diff = System.currentTimeMillis() - timestamp;
        // 3,600,000 ms is one hour; a session exactly one hour old is not yet out of date.
        return diff > 3600000; // 3600 seconds
    }
}
