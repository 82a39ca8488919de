// Stands in for com.google.firebase.auth.TwitterAuthCredential under the name the code gives it in firebase-auth's R8 package qd.
package qd;

public class TwitterCredential extends Credential {
    public String accessToken;
    public String secret;
}
