// Stands in for Firebase Auth's get-account-info request (R8 db.dd_2).
package db;

public final class dd_2 {
    public final String accessToken;

    public dd_2(String accessToken) {
        this.accessToken = accessToken;
    }
}
