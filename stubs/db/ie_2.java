// Stands in for Firebase Auth's token (R8 db.ie_2): k = refresh token, l = access token; Q = parse, O = still valid.
package db;

public final class ie_2 {
    public final String k;
    public final String l;
    public final Long expiresIn;
    public final String tokenType;

    public ie_2(String refreshToken, String accessToken, Long expiresIn, String tokenType) {
        this.k = refreshToken;
        this.l = accessToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
    }

    /** A token read from its refresh token alone; it is never valid. */
    public static ie_2 Q(String refreshToken) {
        return new ie_2(refreshToken, null, 0L, "Bearer");
    }

    public boolean O() {
        return l != null && expiresIn != null && expiresIn > 0;
    }
}
