// Stands in for Firebase Auth's link source (R8 qd.n_2): Y = its request type.
package qd;

public class n_2 {
    public String Y() {
        return null;
    }
}
