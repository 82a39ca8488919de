// Stands in for com.google.firebase.auth.GoogleAuthCredential under the name the code gives it in firebase-auth's R8 package qd.
package qd;

public class GoogleCredential extends Credential {
    public String idToken;
    public String accessToken;
}
