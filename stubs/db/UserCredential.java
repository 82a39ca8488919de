// Stands in for firebase-auth's internal verify-assertion request under the name the code gives it in firebase-auth's R8 package db.
package db;

public final class UserCredential {
    public final String idToken;
    public final String accessToken;
    public final String providerId;
    public final String secret;
    public final String authCode;
    public final String tenantId;
    public final String nonce;
    public final String rawNonce;

    public UserCredential(String idToken, String accessToken, String providerId, String secret, String authCode, String tenantId, String nonce, String rawNonce) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.providerId = providerId;
        this.secret = secret;
        this.authCode = authCode;
        this.tenantId = tenantId;
        this.nonce = nonce;
        this.rawNonce = rawNonce;
    }
}
