// Stands in for com.google.firebase.auth.AuthCredential under the name the code gives it in firebase-auth's R8 package qd.
package qd;

public abstract class Credential {
}
