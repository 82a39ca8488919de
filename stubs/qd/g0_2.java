// Stands in for com.google.firebase.auth.AuthCredential (R8 qd.g0_2).
package qd;

public class g0_2 extends Credential {
}
