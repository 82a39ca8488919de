// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (R8 zg.v_2: k = element).
package zg;

import java.io.Serializable;

public final class v_2<T> implements Serializable {
    public T k;
}
