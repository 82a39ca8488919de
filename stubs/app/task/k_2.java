// Stands in for androidx.room.EntityInsertionAdapter (R8 name app.task.k_2): a = bind, c = insert.
package app.task;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class k_2 {
    public final u_2 database;

    public k_2(u_2 database) {
        this.database = database;
    }

    public abstract String createQuery();

    public abstract void a(w4.e_2 stmt, Object entity);

    public final void c(Object entity) {
        // Compiles a fresh statement per insert, where Room reuses one shared statement across
        // inserts.
        SupportSQLiteStatement stmt = database.c.helper.getWritableDatabase().compileStatement(createQuery());
        try {
            a(new w4.e_2(stmt), entity);
            stmt.executeInsert();
        } finally {
            try {
                stmt.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }
}
