// Stands in for Firebase Auth's result handler (R8 db.db_2): holds its listener.
package db;

public final class db_2 {
    public final ec_2 listener;
    public final int kind;

    public db_2(ec_2 listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }
}
