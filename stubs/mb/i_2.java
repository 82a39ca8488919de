// Stands in for com.google.android.gms.tasks.TaskCompletionSource (R8 mb.i_2): holds the task it completes.
package mb;

public final class i_2 {
    public final h_2 task = new h_2();
}
