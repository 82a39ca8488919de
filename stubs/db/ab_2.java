// Stands in for Firebase Auth's sign-in result handler (R8 db.ab_2): holds what the result goes to.
package db;

public final class ab_2 {
    public final hd_2 callback;
    public final String secondaryId;
    public final String primaryId;
    public final Boolean flag;
    public final qd.g0_2 credential;
    public final ec_2 listener;
    public final ie_2 token;

    public ab_2(hd_2 callback, String secondaryId, String primaryId, Boolean flag, qd.g0_2 credential, ec_2 listener, ie_2 token) {
        this.callback = callback;
        this.secondaryId = secondaryId;
        this.primaryId = primaryId;
        this.flag = flag;
        this.credential = credential;
        this.listener = listener;
        this.token = token;
    }
}
