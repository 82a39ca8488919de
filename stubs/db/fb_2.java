// Stands in for Firebase Auth's pending sign-in (R8 db.fb_2): m = its listener, n = the API helper it signs in with.
package db;

public final class fb_2 {
    public ec_2 m;
    public Object n;
}
