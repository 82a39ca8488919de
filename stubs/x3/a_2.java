// Stands in for androidx.lifecycle.viewmodel.CreationExtras (R8 name x3.a_2); a_3.b = CreationExtras.Empty.
package x3;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class a_2 extends CreationExtras {
    public static final class a_3 extends a_2 {
        public static final a_3 b = new a_3();

        @Override
        public <T> T get(CreationExtras.Key<T> key) {
            return CreationExtras.Empty.INSTANCE.get(key);
        }
    }
}
