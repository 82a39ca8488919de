// Stands in for Firebase Auth's token response (R8 db.mf_2): k = expires-in, l = token.
package db;

public final class mf_2 {
    public String k;
    public String l;
}
