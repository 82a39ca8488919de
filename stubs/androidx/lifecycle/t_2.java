// Stands in for androidx.lifecycle.Observer (R8 name t_2): a = onChanged.
package androidx.lifecycle;

public interface t_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
