// Stands in for Firebase Auth's send-link request (R8 db.sb_2): b = callback, d = source, n = completion, o = action-code settings.
package db;

public final class sb_2 {
    public Object b;
    public qd.n_2 d;
    public fd_2 n;
    public qd.d o;
}
