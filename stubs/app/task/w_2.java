// Stands in for androidx.room.RoomSQLiteQuery (R8 name app.task.w_2): b = acquire, G = bindNull, x = bindString,
// j0 = bindLong, d = release.
package app.task;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class w_2 implements SupportSQLiteQuery {
    public final String sql;
    public final Object[] args;

    public w_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static w_2 b(String sql, int argCount) {
        return new w_2(sql, argCount);
    }

    public final void G(int index) {
        args[index - 1] = null;
    }

    public final void x(int index, String value) {
        args[index - 1] = value;
    }

    public final void j0(int index, long value) {
        args[index - 1] = value;
    }

    /**
     * Releases nothing, as b always makes a new query, whereas Room pools queries and returns them
     * here.
     */
    public final void d() {
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return args.length;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else if (args[i] instanceof Long) {
                program.bindLong(i + 1, (Long) args[i]);
            } else {
                program.bindString(i + 1, (String) args[i]);
            }
        }
    }
}
