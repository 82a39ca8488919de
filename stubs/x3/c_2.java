// Stands in for Firebase Auth's token-refresh result handler (R8 x3.c_2): holds what the result goes to.
package x3;

public final class c_2 {
    public final Object owner;
    public final db.hd_2 callback;
    public final int kind;

    public c_2(Object owner, db.hd_2 callback, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }
}
