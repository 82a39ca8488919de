// Stands in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (Google sign-in, R8 member names): options only; no account is ever given.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the Play services class, it is not Parcelable and overrides neither equals nor hashCode,
 * so two options compare only by identity.
 */
public final class GoogleSignInOptions {
    /** SCOPE_EMAIL, SCOPE_OPENID, SCOPE_GAMES_LITE, SCOPE_GAMES. */
    public static final Scope v = new Scope("email");
    public static final Scope w = new Scope("openid");
    public static final Scope x = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope y = new Scope("https://www.googleapis.com/auth/games");
    /** DEFAULT_SIGN_IN: openid and profile. */
    public static final GoogleSignInOptions z = new GoogleSignInOptions(3, new ArrayList<>(Arrays.asList(w, new Scope("profile"))), null, false, false, false, null, null, new HashMap<>(), null);

    public final int k;
    public final ArrayList<Scope> l;
    public final Account m;
    public final boolean n;
    public final boolean o;
    public final boolean p;
    public final String q;
    public final String r;
    public final ArrayList<la.a_2> s;
    public final String t;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested,
            boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, Map<Integer, la.a_2> extensions, String logSessionId) {
        this.k = version;
        this.l = scopes;
        this.m = account;
        this.n = idTokenRequested;
        this.o = serverAuthCodeRequested;
        this.p = forceCodeForRefreshToken;
        this.q = serverClientId;
        this.r = hostedDomain;
        this.s = new ArrayList<>(extensions.values());
        this.t = logSessionId;
    }

    /** The extensions by type. */
    public static Map<Integer, la.a_2> P(ArrayList<la.a_2> extensions) {
        HashMap<Integer, la.a_2> map = new HashMap<>();
        if (extensions != null) {
            for (la.a_2 extension : extensions) map.put(extension.type, extension);
        }
        return map;
    }
}
