// Stands in for Firebase Auth's email request (R8 db.xb_2): b = callback, n = completion, o = email.
package db;

public final class xb_2 {
    public Object b;
    public fd_2 n;
    public String o;
}
