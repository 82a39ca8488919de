// Stands in for Firebase Auth's account-info result handler (R8 o8.d): holds what the result goes to.
package o8;

public final class d {
    public final Object owner;
    public final db.hd_2 callback;
    public final db.ec_2 listener;
    public final db.ie_2 token;
    public final p8.n_2 account;

    public d(Object owner, db.hd_2 callback, db.ec_2 listener, db.ie_2 token, p8.n_2 account) {
        this.owner = owner;
        this.callback = callback;
        this.listener = listener;
        this.token = token;
        this.account = account;
    }
}
