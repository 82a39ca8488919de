// Stands in for com.google.firebase.analytics.FirebaseAnalytics: events are recorded in memory by its delegate a, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The measurement delegate (R8 name a). */
    public final eb.h_2 a = new eb.h_2();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }
}
