// Stand-in for kotlin.SynchronizedLazyImpl (R8 og.i_2, what lazy {} builds): forwards to kotlin.LazyKt.lazy.
package og;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class i_2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public i_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
