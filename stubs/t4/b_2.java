// Stands in for androidx.room.util.CursorUtil (R8 name t4.b_2): a = getColumnIndexOrThrow.
package t4;

import android.database.Cursor;

public final class b_2 {
    public static int a(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
