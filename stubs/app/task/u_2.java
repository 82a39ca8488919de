// Stands in for androidx.room.RoomDatabase (R8 name app.task.u_2), doing the called work on Android's SQLite:
// a = assertNotMainThread, b = assertNotSuspendingTransaction, g = beginTransaction, h = endTransaction,
// j = query, c = the open helper (c.s0() = writable database, whose k0() = setTransactionSuccessful).
package app.task;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.Map;

public abstract class u_2 {
    public OpenHelper c;
    public boolean allowMainThreadQueries;
    public InvalidationTracker invalidationTracker;

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfig config);

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public void init(DatabaseConfig config) {
        this.c = new OpenHelper(createOpenHelper(config));
        this.allowMainThreadQueries = config.allowMainThreadQueries;
        this.invalidationTracker = createInvalidationTracker();
    }

    public final void a() {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /**
     * Checks nothing in this stub, unlike Room, which throws when called from a context inherited
     * from a suspending transaction.
     */
    public final void b() {
    }

    /**
     * Skips Room's syncing of invalidation triggers before the transaction begins.
     */
    public final void g() {
        a();
        c.s0().beginTransaction();
    }

    /**
     * Room also refreshes the invalidation tracker once the outermost transaction ends; nothing is
     * refreshed here.
     */
    public final void h() {
        c.s0().endTransaction();
    }

    public final Cursor j(w_2 query) {
        a();
        b();
        return c.s0().query(query);
    }

    /** SupportSQLiteOpenHelper: s0 = getWritableDatabase. */
    public static final class OpenHelper {
        public final SupportSQLiteOpenHelper helper;

        public OpenHelper(SupportSQLiteOpenHelper helper) {
            this.helper = helper;
        }

        public final Database s0() {
            return new Database(helper.getWritableDatabase());
        }
    }

    /** SupportSQLiteDatabase: k0 = setTransactionSuccessful. */
    public static final class Database {
        public final SupportSQLiteDatabase db;

        public Database(SupportSQLiteDatabase db) {
            this.db = db;
        }

        public final void beginTransaction() {
            db.beginTransaction();
        }

        public final void endTransaction() {
            db.endTransaction();
        }

        public final Cursor query(w_2 query) {
            return db.query(query);
        }

        public final void k0() {
            db.setTransactionSuccessful();
        }
    }

    /** RoomDatabase.Builder: f = requireMigration, g = allowMainThreadQueries, a = build. */
    public static final class a_2<T extends u_2> {
        public final Context context;
        public final Class<T> klass;
        public boolean f = true;
        public boolean g;

        public a_2(Context context, Class<T> klass) {
            this.context = context;
            this.klass = klass;
        }

        public final T a() {
            T db;
            try {
                db = (T) Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
            }
            // Uses the class's simple name as the database name, where Room uses the name given to
            // the builder.
            db.init(new DatabaseConfig(context, klass.getSimpleName(), g, f));
            return db;
        }
    }
}
