// Stands in for the BuildConfig the Android Gradle plugin generates (only the field the code reads).
package com.evrarel.preciseq;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.evrarel.preciseq";
}
