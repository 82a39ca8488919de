// Stands in for com.google.firebase.auth.PlayGamesAuthCredential under the name the code gives it in firebase-auth's R8 package qd.
package qd;

public class PlayGamesCredential extends Credential {
    public String authCode;
}
