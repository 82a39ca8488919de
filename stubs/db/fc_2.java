// Stands in for Firebase Auth's Play services client (R8 db.fc_2): f = its service; there is none, so no request is ever served.
package db;

public abstract class fc_2 {
    public abstract Service f();

    public interface Service {
        void G0(aa_2 request, Object callback);

        void d0(String email, Object callback);
    }
}
