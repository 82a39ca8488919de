// Stands in for androidx.room.InvalidationTracker (in Room's R8 package app.task): keeps the tracked tables; nothing observes them.
package app.task;

import java.util.Map;
import java.util.Set;

public final class InvalidationTracker {
    public final u_2 database;
    public final String[] tableNames;

    public InvalidationTracker(u_2 database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
