// Stands in for com.google.firebase.auth.OAuthCredential (provider id, tokens, secret, nonces) under the name the code gives it in firebase-auth's R8 package qd.
package qd;

public class EmailCredential extends Credential {
    public db.UserCredential userCredential;
    public String providerId;
    public String idToken;
    public String accessToken;
    public String secret;
    public String nonce;
    public String rawNonce;
}
