// Stands in for androidx.room.RoomOpenHelper (in Room's R8 package app.task): creates the tables on a new database and
// validates the schema on open; SchemaOpenHelperCallback = RoomOpenHelper.Delegate, SchemaValidationResult = ValidationResult.
package app.task;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SchemaOpenHelper extends SupportSQLiteOpenHelper.Callback {
    public final DatabaseConfig config;
    public final SchemaOpenHelperCallback callback;

    public SchemaOpenHelper(DatabaseConfig config, SchemaOpenHelperCallback callback) {
        // The version is fixed at 1 here, where Room passes the schema's own version.
        super(1);
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        callback.createAllTables(db);
    }

    /**
     * Ignores version changes, unlike Room, whose helper runs migrations on upgrade.
     */
    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        SchemaValidationResult result = callback.onValidate(db);
        if (!result.isValid) {
            throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
        }
    }

    public abstract static class SchemaOpenHelperCallback {
        public void createAllTables(SupportSQLiteDatabase db) {
        }

        public abstract SchemaValidationResult onValidate(SupportSQLiteDatabase db);
    }

    public static final class SchemaValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public SchemaValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
