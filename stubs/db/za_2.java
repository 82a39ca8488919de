// Stands in for Firebase Auth's result handler (R8 db.za_2): holds its owner and listener.
package db;

public final class za_2 {
    public final Object owner;
    public final ec_2 listener;
    public final int kind;

    public za_2(Object owner, ec_2 listener, int kind) {
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
    }
}
