// Stands in for com.google.android.gms.tasks.Task (R8 mb.h_2): h = getException, i = getResult, l = isSuccessful.
package mb;

public class h_2 {
    public Object result;
    public Exception exception;

    public Exception h() {
        return exception;
    }

    public Object i() {
        return result;
    }

    public boolean l() {
        return exception == null;
    }
}
