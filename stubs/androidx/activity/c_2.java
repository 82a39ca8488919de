// Stands in for an R8-merged lambda group (R8 androidx.activity.c_2, a Runnable with an int selector); the code
// uses case 5, which refreshes the view model's purchase state (found by name, so that the stand-ins build
// without the project's classes). Started in the background, it runs on the main thread, as the tasks started
// beside it do: the refresh reaches the activity's window (its media controller), which the main thread is still
// setting up.
package androidx.activity;

public final class c_2 implements Runnable {
    private final Object target;
    private final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(this);
            return;
        }
        if (kind == 5) {
            try {
                target.getClass().getMethod("refreshPurchaseState").invoke(target);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
