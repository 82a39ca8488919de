// Stands in for com.google.firebase.auth.FacebookAuthCredential under the name the code gives it in firebase-auth's R8 package qd.
package qd;

public class FacebookCredential extends Credential {
    public String accessToken;
}
