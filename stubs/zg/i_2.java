// Stand-in for kotlin.jvm.internal.Lambda (R8 zg.i_2).
package zg;

import kotlin.jvm.internal.Lambda;

public abstract class i_2<R> extends Lambda<R> {
    public i_2(int arity) {
        super(arity);
    }
}
