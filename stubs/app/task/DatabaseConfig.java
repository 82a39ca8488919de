// Stands in for androidx.room.DatabaseConfiguration (in Room's R8 package app.task).
package app.task;

import android.content.Context;

/**
 * Keeps only four of the many values Room's configuration carries.
 */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final boolean allowMainThreadQueries;
    public final boolean requireMigration;

    public DatabaseConfig(Context context, String name, boolean allowMainThreadQueries, boolean requireMigration) {
        this.context = context;
        this.name = name;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.requireMigration = requireMigration;
    }
}
