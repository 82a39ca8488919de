package com.evrarel.preciseq.util;

import androidx.activity.ComponentActivity;

import app.callbacks.DataViewModel;

/** The activity's app state: its DataViewModel (Kotlin extension file ContextExtensions.kt). */
public final class ContextExtensions {
    private ContextExtensions() {
    }

    public static DataViewModel getApp(ComponentActivity activity) {
        return AppUtil.obtainMainViewModel(activity);
    }
}
