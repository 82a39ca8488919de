// Stands in for com.google.firebase.crashlytics.FirebaseCrashlytics: log lines and exceptions are kept in memory, nothing is sent.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public final List<String> logs = new ArrayList<>();
    public final List<Throwable> exceptions = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public synchronized void log(String message) {
        logs.add(message);
    }

    public synchronized void recordException(Throwable throwable) {
        exceptions.add(throwable);
    }
}
