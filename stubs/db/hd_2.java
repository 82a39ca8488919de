// Stands in for Firebase Auth's internal callback (R8 db.hd_2): c = a result, f = an error message.
package db;

public interface hd_2 {
    void c(Object result);

    void f(String error);
}
