// Stands in for Firebase Auth's verify-assertion response (R8 db.gf_2).
package db;

public final class gf_2 {
    /** Needs confirmation. */
    public boolean k;
    /** Error message. */
    public String v;
    public String o;
    public String x;
    public String m;
    public String l;
    public Long n;
    public String q;
    public String p;
    public Boolean r;
    public qd.g0_2 credential;

    /** The credential of the response. */
    public qd.g0_2 a() {
        return credential;
    }
}
