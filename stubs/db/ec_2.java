// Stands in for Firebase Auth's internal result listener (R8 db.ec_2): a = the remote callbacks, b = its logger, d = report a failure status.
package db;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

public final class ec_2 {
    public final Callbacks a;
    public final Logger b = new Logger();
    public Status failure;

    public ec_2(Callbacks callbacks) {
        this.a = callbacks;
    }

    public void d(Status status) {
        failure = status;
    }

    public interface Callbacks {
        /** A failure with a credential. */
        void b0(ta_2 failure) throws RemoteException;
    }

    public static final class Logger {
        public void b(String message, Throwable throwable) {
            Log.e("FirebaseAuth", message, throwable);
        }
    }
}
