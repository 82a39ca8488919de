// Stands in for androidx.lifecycle.MutableLiveData (R8 name s_2): d = getValue, k = setValue, l = postValue.
package androidx.lifecycle;

public class s_2<T> extends MutableLiveData<T> {
    public s_2() {
        super();
    }

    public s_2(T value) {
        super(value);
    }

    public final T d() {
        return getValue();
    }

    public final void k(T value) {
        setValue(value);
    }

    public final void l(T value) {
        postValue(value);
    }
}
