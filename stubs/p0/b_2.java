// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl (R8 p0.b_2): runs its block in a keyed group.
package p0;

/**
 * Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl (R8 p0.b_2): calls its block inside a group
 * keyed by its key, so the block's remembered values are found again. The block is an R8 function type or a
 * Kotlin FunctionN lambda of the decompiled code.
 */
public class b_2 implements a_2 {
    private final int key;
    private Object block;

    public b_2(int key, boolean tracked) {
        this.key = key;
    }

    public b_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    /** update(block) */
    public void f(Object block) {
        this.block = block;
    }

    @Override
    public Object a0(Object composer, Object changed) {
        i0.h_2 c = (i0.h_2) composer;
        c.f(key);
        Object r = v.Views.call(block, c, changed);
        c.F();
        return r;
    }

    @Override
    public Object Z(Object p1, Object composer, Object changed) {
        i0.h_2 c = (i0.h_2) composer;
        c.f(key);
        Object r = v.Views.call(block, p1, c, changed);
        c.F();
        return r;
    }

    @Override
    public Object O0(Object p1, Object p2, Object composer, Object changed) {
        i0.h_2 c = (i0.h_2) composer;
        c.f(key);
        Object r = v.Views.call(block, p1, p2, c, changed);
        c.F();
        return r;
    }
}
