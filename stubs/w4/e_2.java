// Stands in for androidx.sqlite.db.SupportSQLiteStatement (R8 name w4.e_2): G = bindNull, x = bindString, j0 = bindLong.
package w4;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class e_2 {
    public final SupportSQLiteStatement stmt;

    public e_2(SupportSQLiteStatement stmt) {
        this.stmt = stmt;
    }

    public final void G(int index) {
        stmt.bindNull(index);
    }

    public final void x(int index, String value) {
        stmt.bindString(index, value);
    }

    public final void j0(int index, long value) {
        stmt.bindLong(index, value);
    }
}
