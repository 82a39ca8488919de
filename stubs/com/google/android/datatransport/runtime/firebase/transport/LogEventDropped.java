// Stands in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped (Firebase data transport): only its reasons.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    public enum Reason {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }
}
