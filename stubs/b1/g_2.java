// Stands in for Firebase Auth's API (R8 b1.g_2): K/C/L/N/S send requests with their result handlers.
package b1;

public interface g_2 {
    void K(db.dd_2 request, Object handler);

    void C(db.fd_2 request, Object handler);

    void L(p8.n_2 account, Object handler);

    void N(db.fe_2 session, Object handler);

    void S(db.ud_2 request, Object handler);
}
