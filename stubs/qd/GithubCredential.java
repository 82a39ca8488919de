// Stands in for com.google.firebase.auth.GithubAuthCredential under the name the code gives it in firebase-auth's R8 package qd.
package qd;

public class GithubCredential extends Credential {
    public String accessToken;
}
