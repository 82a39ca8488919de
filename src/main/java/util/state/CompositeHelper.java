/*
 * A multi-purpose holder whose int type and Object data decide what each instance is used for: a
 * max-heap of ints over a List, a Handler front, a reader over a Base64-decoded Parcel, a reader
 * of boolean flags from a SharedPreferences, a Crashlytics task listener, a settings parser, or a
 * client for sign-in and account requests sent through a b1.g_2. Each method casts data to the
 * kind it expects. A method called on an instance built for another purpose fails with a
 * ClassCastException. Among the methods shown, type is read only by k, where 11 selects one
 * request path and every other value selects the other.
 */
package util.state;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.ta.utdid2.device.UTDevice;

import db.aa_2;
import db.ab_2;
import db.be_2;
import db.db_2;
import db.dd_2;
import db.ec_2;
import db.fb_2;
import db.fc_2;
import db.fd_2;
import db.fe_2;
import db.gf_2;
import db.hd_2;
import db.ie_2;
import db.mf_2;
import db.o7_2;
import db.sb_2;
import db.ta_2;
import db.tf_2;
import db.ud_2;
import db.xb_2;
import db.za_2;
import db.zf_2;

import ib.i5_2;
import ib.m4_2;
import ib.q5_2;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/** 复合性质的辅助类（多种用途的辅助类） */
public final class CompositeHelper implements db.j1_2, hd_2, pa.j_2, db.f1_2, q5_2, wd.a_2, mb.a_2 {

    /**
     * Fixed by the constructor used: 0 for a list heap, 2 for a Parcel reader, 5 for preference
     * flags and 10 for an API client, while the int and (Object, int) constructors take it from
     * the caller.
     */
    public int type;
    public Object data;

    /**
     * Created on first use by getInstance with type 3, so its data stays null until something
     * assigns it, for example initContext.
     */
    public static CompositeHelper instance;

    /**
     * Looks up the "google_ads_flags" preferences inside the Google Play services package; data
     * ends up as that SharedPreferences or null, and getBooleanFlag answers false for every key
     * when it is null.
     */
    public CompositeHelper(Context context) {
        this.type = 5;
        SharedPreferences sharedPreferences = null;
        try {
            boolean gmsFlag = na.i_2.a;
            try {
                // Opening another app's package context throws NameNotFoundException when that
                // package is not installed; this is turned into a null context so data becomes
                // null instead of the constructor failing.
                context = context.createPackageContext("com.google.android.gms", Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                context = null;
            }
            if (context != null) sharedPreferences = context.getSharedPreferences("google_ads_flags", 0);
            this.data = sharedPreferences;
        } catch (Throwable throwable) {
            Log.w("GmscoreFlag", "Error while getting SharedPreferences ", throwable);
            this.data = null;
        }
    }

    public CompositeHelper(List list) {
        this.type = 0;
        o7.g_2.k(list, "list");
        this.data = list;
    }

    public CompositeHelper(int type) {
        this.type = type;
        // Type 3 leaves data null, type 21 gets a new ByteArrayOutputStream, and every other type
        // gets a new z0.b_2.
        if (type != 3) {
            if (type != 21) {
                this.data = new z0.b_2();
            } else {
                this.data = new ByteArrayOutputStream();
            }
        }
    }

    public CompositeHelper() {
        // Starts with an empty ArrayList, giving an empty heap for heapInsert and removeMin.
        this(new ArrayList());
    }

    public CompositeHelper(b1.g_2 api) {
        this.type = 10;
        this.data = api;
    }

    public CompositeHelper(Object object, int type) {
        this.type = type;
        this.data = object;
    }

    /** Reads a Base64-encoded Parcel. */
    public CompositeHelper(String encoded) {
        // unmarshall leaves the read position at the end of the copied bytes, so
        // setDataPosition(0) must follow; without it every later read would start past the data.
        // Values must then be read in the order they were written, using readRawByte, readLong2,
        // readFloatValue and readLongByType.
        this.type = 2;
        Parcel parcel = Parcel.obtain();
        o7.g_2.j(parcel, "obtain()");
        this.data = parcel;
        byte[] bytes = Base64.decode(encoded, 0);
        ((Parcel) this.data).unmarshall(bytes, 0, bytes.length);
        ((Parcel) this.data).setDataPosition(0);
    }

    /** 获取单例 */
    public static CompositeHelper getInstance() {
        if (CompositeHelper.instance == null) CompositeHelper.instance = new CompositeHelper(3);
        return CompositeHelper.instance;
    }

    /** Adds a value to the max-heap unless it equals the first or last entry. */
    public final void heapInsert(int value) {
        // Only the root (the current maximum) and the last slot are compared, so a value equal to
        // some inner element is still added; removeMin later removes such duplicates together with
        // the top.
        if (!((List) this.data).isEmpty()) {
            if (((Number) ((List) this.data).get(0)).intValue() == value) return;
            if (((Number) ((List) this.data).get(((List) this.data).size() - 1)).intValue() == value) return;
        }
        int position = ((List) this.data).size();
        ((List) this.data).add(value);
        while (position > 0) {
            // The parent index is (position + 1) / 2 - 1, the same as (position - 1) / 2 for
            // position > 0. Example: inserting 8 into [9, 5, 7] starts at position 3 with parent 1
            // (value 5), moves 5 down, then stops at parent 0 (value 9), giving [9, 8, 7, 5].
            int parent = (position + 1 >>> 1) - 1;
            int parentValue = ((Number) ((List) this.data).get(parent)).intValue();
            if (value <= parentValue) {
                break;
            }
            ((List) this.data).set(position, parentValue);
            position = parent;
        }
        ((List) this.data).set(position, value);
    }

    /** Removes and returns the top of the heap, dropping all its duplicates. */
    public final int removeMin() {
        if ((((List) this.data).size() > 0 ? 1 : 0) == 0) {
            RuntimeChecks.fail("Set is empty".toString());
            throw null;
        }
        // Index 0 holds the largest value, so the value returned is the maximum even though the
        // method name says otherwise.
        int top = ((Number) ((List) this.data).get(0)).intValue();
        // The outer loop repeats while the root still equals the removed value, so every copy of
        // that maximum is gone before it returns. An empty list ends the loop.
        while (!((List) this.data).isEmpty() && ((Number) ((List) this.data).get(0)).intValue() == top) {
            ((List) this.data).set(0, pg.t_2.A0((List) this.data));
            ((List) this.data).remove(((List) this.data).size() - 1);
            int size = ((List) this.data).size();
            // Only indices below size / 2 have a left child (2 * parent + 1), so sifting down
            // stops there. Example: with size 5, parents 0 and 1 are checked, and parent 1 has
            // children 3 and 4.
            int half = ((List) this.data).size() >>> 1;
            int parent = 0;
            while (parent < half) {
                int parentValue = ((Number) ((List) this.data).get(parent)).intValue();
                int right = (parent + 1) * 2;
                int left = right - 1;
                int leftValue = ((Number) ((List) this.data).get(left)).intValue();
                // The right child is used only when it exists and is strictly larger than the
                // left. If that larger right child is not above the parent, the left child cannot
                // be either, so the sift ends at once.
                if (right < size) {
                    int rightValue = ((Number) ((List) this.data).get(right)).intValue();
                    if (rightValue > leftValue) {
                        if (rightValue > parentValue) {
                            ((List) this.data).set(parent, rightValue);
                            ((List) this.data).set(right, parentValue);
                            parent = right;
                            continue;
                        }
                        break;
                    }
                }
                // This is reached when there is no right child or the left child is at least as
                // large; a left value that does not exceed the parent means the heap order already
                // holds.
                if (leftValue <= parentValue) {
                    break;
                }
                ((List) this.data).set(parent, leftValue);
                ((List) this.data).set(left, parentValue);
                parent = left;
            }
        }
        return top;
    }

    public final Message obtainHandlerMessage(int what, Object object) {
        return ((Handler) this.data).obtainMessage(what, object);
    }

    /**
     * Drops only messages whose what is 2 that are still queued on this Handler; other message
     * codes stay queued.
     */
    public final void cancelPendingMessages() {
        ((Handler) this.data).removeMessages(2);
    }

    public final boolean sendHandlerMessage(int what) {
        return ((Handler) this.data).sendEmptyMessage(what);
    }

    @Override
    public final void f(String errorMessage) {
        Status status = e0.a_2.F(errorMessage);
        ((fb_2) this.data).m.d(status);
    }

    @Override
    public final void b(String appId, Bundle bundle) {
        // TextUtils.isEmpty is true for both null and "", so either kind of missing app id logs an
        // error and schedules no work.
        if (!TextUtils.isEmpty((CharSequence) appId)) {
            ((i5_2) this.data).g().X(new m4_2(this, appId, bundle, 1));
            return;
        }
        ((i5_2) this.data).t.l().q.a("AppId not known when logging error event");
    }

    public final void initContext(Context context) {
        d6.d.c();
        // The application context is stored rather than the one passed in, so the helper does not
        // keep an Activity reachable.
        this.data = context.getApplicationContext();
    }

    @Override
    public final Object d(mb.h_2 task) {
        yd.q0_2 reporter = (yd.q0_2) this.data;
        Objects.requireNonNull(reporter);
        boolean successful = task.l();
        boolean enqueued = false;
        if (successful) {
            yd.g0_2 report = (yd.g0_2) task.i();
            String message = android.support.v4.media.e_2.g("Crashlytics report successfully enqueued to DataTransport: ")
                    .append(report.b()).toString();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            reporter.b.c(report.b());
            enqueued = true;
        } else {
            Exception exception = task.h();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", exception);
            }
        }
        return enqueued;
    }

    public final String getUtdidOrFallback() {
        String utdid;
        try {
            // Any Throwable from the device-id lookup is swallowed, and the literal "getUtdidEx"
            // is returned in place of an id.
            utdid = UTDevice.getUtdid((Context) this.data);
        } catch (Throwable throwable) {
            bd.d.d(throwable);
            utdid = "getUtdidEx";
        }
        return utdid;
    }

    @Override
    public final void c(Object object) {
        mf_2 result = (mf_2) object;
        // Both k and l must be non-empty. Then a Bearer token is built from them, with an expiry
        // derived from k, and a sign-in goes through the helper stored in the pending fb_2's n,
        // with this object as callback. Otherwise the pending m gets the
        // "INTERNAL_SUCCESS_SIGN_OUT" status.
        if (!TextUtils.isEmpty(result.k) && !TextUtils.isEmpty(result.l)) {
            long expiresIn = db.e2_2.i(result.k);
            ie_2 token = new ie_2(result.l, result.k, expiresIn, "Bearer");
            fb_2 pending = (fb_2) this.data;
            signIn((CompositeHelper) pending.n, token, null, Boolean.FALSE, pending.m, this);
            return;
        }
        ((fb_2) this.data).m.d(e0.a_2.F("INTERNAL_SUCCESS_SIGN_OUT"));
    }

    public static void sendCredentialResult(CompositeHelper compositeHelper, gf_2 response, ec_2 listener, hd_2 callback) {
        // The failure path applies when k is set or v holds a message. A set k takes precedence
        // and gives status code 17012; otherwise the status comes from v. Only when neither holds
        // does the response go on to sign-in with a Bearer token built from m, l and n.
        if (response.k || !TextUtils.isEmpty((CharSequence) response.v)) {
            Status status;
            qd.g0_2 credential = response.a();
            String first = response.o;
            String second = response.x;
            if (response.k) {
                status = new Status(17012, null);
            } else {
                status = e0.a_2.F(response.v);
            }
            ta_2 failure = new ta_2(status, credential, first, second);
            Objects.requireNonNull(listener);
            try {
                listener.a.b0(failure);
            } catch (RemoteException remoteException) {
                listener.b.b("RemoteException when sending failure result with credential", remoteException);
            }
            return;
        }
        compositeHelper.signInWithCredential(new ie_2(response.m, response.l, response.n, "Bearer"), response.q, response.p, response.r, response.a(), listener, callback);
    }

    public static void fetchAccount(CompositeHelper compositeHelper, ec_2 listener, ie_2 token, p8.n_2 account, hd_2 callback) {
        // Listener, token and callback are required, but account may be null; it is only handed on
        // to the o8.d completion.
        Objects.requireNonNull(listener, "null reference");
        Objects.requireNonNull(token, "null reference");
        Objects.requireNonNull(callback, "null reference");
        dd_2 request = new dd_2(token.l);
        ((b1.g_2) compositeHelper.data).K(request, new o8.d(compositeHelper, callback, listener, token, account));
    }

    public static void fetchAccountWithOptions(CompositeHelper compositeHelper, ec_2 listener, ie_2 token, be_2 request, p8.n_2 account, hd_2 callback) {
        Objects.requireNonNull(listener, "null reference");
        Objects.requireNonNull(token, "null reference");
        Objects.requireNonNull(request, "null reference");
        Objects.requireNonNull(account, "null reference");
        Objects.requireNonNull(callback, "null reference");
        ((b1.g_2) compositeHelper.data).L(account, new q1.b_2(compositeHelper, account, request, listener, token, callback));
    }

    /** Hands back the parsed token when it passes its own check, otherwise sends a request for it. */
    public final void fetchByToken(String tokenString, hd_2 callback) {
        a6.b_2.n(tokenString);
        ie_2 token = ie_2.Q(tokenString);
        // When the parsed token passes its own O() check it goes straight to the callback with no
        // request; otherwise a request is built from the token's k value.
        if (token.O()) {
            callback.c(token);
            return;
        }
        String refreshValue = token.k;
        fd_2 request = new fd_2(refreshValue);
        ((b1.g_2) this.data).C(request, new x3.c_2(this, callback, 6));
    }

    public final void submitRequest(ud_2 request, ec_2 listener) {
        Objects.requireNonNull(listener, "null reference");
        za_2 handler = new za_2(this, listener, 0);
        ((b1.g_2) this.data).S(request, handler);
    }

    public final void signInWithCredential(ie_2 token, String primaryId, String secondaryId, Boolean flag, qd.g0_2 credential, ec_2 listener, hd_2 callback) {
        // Callback and listener are checked, but token is dereferenced at once for its l value, so
        // a null token also fails here.
        Objects.requireNonNull(callback, "null reference");
        Objects.requireNonNull(listener, "null reference");
        dd_2 request = new dd_2(token.l);
        ab_2 handler = new ab_2(callback, secondaryId, primaryId, flag, credential, listener, token);
        ((b1.g_2) this.data).K(request, handler);
    }

    public static void signIn(CompositeHelper compositeHelper, ie_2 token, String secondaryId, Boolean flag, ec_2 listener, hd_2 callback) {
        // A sign-in made without a primary id or credential, so both reach the ab_2 handler as
        // null.
        compositeHelper.signInWithCredential(token, null, secondaryId, flag, null, listener, callback);
    }

    public final void submitSession(fe_2 session, ec_2 listener) {
        db_2 handler = new db_2(listener, 3);
        ((b1.g_2) this.data).N(session, handler);
    }

    public final db.r_2 resolveCredential(zf_2 source) {
        // The three calls run in order on the same c7.c_2: g produces the value from source, f
        // receives it, and the result of i on it is returned.
        db.r_2 resolved = ((c7.c_2) this.data).g(source);
        ((c7.c_2) this.data).f(resolved);
        return (db.r_2) ((c7.c_2) this.data).i(resolved);
    }

    @Override
    public final void k(Object clientObject, Object completionObject) {
        // Type 11 treats data as an sb_2 and sends its settings through G0, first setting
        // settings.n from request.d and settings.o to true. Every other type treats data as an
        // xb_2 and sends request.o through d0. In both branches request.n receives the completion
        // before the client call is made.
        switch (this.type) {
            case 11: {
                sb_2 request = (sb_2) this.data;
                fc_2 client = (fc_2) clientObject;
                mb.i_2 completion = (mb.i_2) completionObject;
                Objects.requireNonNull(request);
                request.n = new fd_2(request, completion);
                qd.d settings = request.o;
                qd.n_2 source = request.d;
                Objects.requireNonNull(settings);
                settings.n = source.Y();
                settings.o = true;
                aa_2 wrapped = new aa_2(settings);
                client.f().G0(wrapped, request.b);
                return;
            }
            default: {
                xb_2 request = (xb_2) this.data;
                fc_2 client = (fc_2) clientObject;
                mb.i_2 completion = (mb.i_2) completionObject;
                Objects.requireNonNull(request);
                request.n = new fd_2(request, completion);
                client.f().d0(request.o, request.b);
                return;
            }
        }
    }

    @Override
    public final void a(Bundle bundle) {
        ((od.a_2) this.data).a(bundle);
    }

    @Override
    public final Iterator i(fd_2 splitter, CharSequence sequence) {
        // Ignores data and returns a new tf_2 over the given splitter and sequence on every call.
        return new tf_2(splitter, sequence);
    }

    public final int available() {
        // Counts the bytes left from the current read position to the end of the parcel.
        return ((Parcel) this.data).dataAvail();
    }

    public final byte readRawByte() {
        return ((Parcel) this.data).readByte();
    }

    /** @see Parcel#readLong() */
    public final long readLong2() {
        long value = ((Parcel) this.data).readLong();
        z0.r_2.a_2 companion = z0.r_2.b;
        return value;
    }

    /** Reads a type byte and, unless it is unset, a float value combined with it. */
    public final long readLongByType() {
        byte typeByte = this.readRawByte();
        // Type byte 1 gives 1L << 32 and byte 2 gives 2L << 32; any other byte gives 0. A float is
        // read only on the nonzero path, so a writer must put a float after bytes 1 and 2 and
        // nothing after other bytes.
        long unitType = typeByte == 1 ? 4294967296L : (typeByte == 2 ? 8589934592L : 0L);
        if (i2.l_2.a(unitType, 0L)) {
            i2.k_2.a_2 companion = i2.k_2.b;
            return i2.k_2.d;
        }
        return db.h0_2.C(unitType, this.readFloatValue());
    }

    public final float readFloatValue() {
        return ((Parcel) this.data).readFloat();
    }

    /** SharedPreferences类型的Flag */
    public final boolean getBooleanFlag(String key) {
        boolean value;
        try {
            // Null preferences, a missing key and any read error all give false, so a flag is true
            // only when stored as true.
            if (this.data == null) return false;
            value = ((SharedPreferences) this.data).getBoolean(key, false);
        } catch (Throwable throwable) {
            Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", throwable);
            return false;
        }
        return value;
    }

    /** Picks the settings parser by "settings_version". */
    public final ke.e_2 parseSettings(JSONObject jsonObject) {
        try {
            int version = jsonObject.getInt("settings_version");
            // Version 3 selects q2.d and any other version selects o7_2. A missing or non-integer
            // "settings_version" throws a JSONException, which rethrow passes on.
            ke.e_2 parser = version != 3 ? new o7_2() : new q2.d();
            return parser.d((b0.z0_2) this.data, jsonObject);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Generic erasure makes the cast unchecked, so a checked exception leaves without being
     * declared. The RuntimeException return type exists only so callers can write throw
     * rethrow(...); the method itself always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
