// Stands in for Firebase Auth's account result handler (R8 q1.b_2): holds what the result goes to.
package q1;

public final class b_2 {
    public final Object owner;
    public final p8.n_2 account;
    public final db.be_2 request;
    public final db.ec_2 listener;
    public final db.ie_2 token;
    public final db.hd_2 callback;

    public b_2(Object owner, p8.n_2 account, db.be_2 request, db.ec_2 listener, db.ie_2 token, db.hd_2 callback) {
        this.owner = owner;
        this.account = account;
        this.request = request;
        this.listener = listener;
        this.token = token;
        this.callback = callback;
    }
}
