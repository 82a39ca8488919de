// Stands in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (Firebase data transport): dropped-event counts kept in memory.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;
import java.util.Map;

public class SQLiteEventStore {
    /** The protobuf encoding (R8 name p). */
    public static final g8.b_2 p = new g8.b_2("proto");

    /** Dropped events by log source and reason. */
    public final Map<String, Long> droppedEvents = new HashMap<>();

    public interface Function<T, U> {
        U apply(T input);
    }

    public synchronized void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
        String key = logSource + "/" + reason;
        Long previous = droppedEvents.get(key);
        droppedEvents.put(key, (previous == null ? 0L : previous) + count);
    }
}
