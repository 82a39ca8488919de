// Stands in for androidx.arch.core.util.Function (R8 name m.a_2): apply.
package m;

import androidx.arch.core.util.Function;

public interface a_2<I, O> extends Function<I, O> {
}
