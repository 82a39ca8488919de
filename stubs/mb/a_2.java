// Stands in for com.google.android.gms.tasks.Continuation (R8 mb.a_2): d = then(task).
package mb;

public interface a_2 {
    Object d(h_2 task);
}
