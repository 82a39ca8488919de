// Stands in for Firebase Auth's ActionCodeSettings (R8 qd.d): n = request type, o = its flag.
package qd;

public final class d {
    public String n;
    public boolean o;
}
