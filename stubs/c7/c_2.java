// Stands in for Firebase Auth's credential resolver (R8 c7.c_2).
package c7;

public interface c_2 {
    db.r_2 g(db.zf_2 source);

    void f(db.r_2 credential);

    Object i(db.r_2 credential);
}
