// Stands in for com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable (R8 la.a_2): an extension of sign-in options.
package la;

public final class a_2 {
    public final int type;

    public a_2(int type) {
        this.type = type;
    }
}
