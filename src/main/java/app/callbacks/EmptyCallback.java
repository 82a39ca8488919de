/*
 * Zero-argument callback whose F only returns og.m_2.a; TopAppBarLambda passes its INSTANCE to
 * g0.r0_2.a.
 */
package app.callbacks;

/** Callback that does nothing. */
public final class EmptyCallback extends zg.i_2 implements yg.a_2 {

    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override
    public final Object F() {
        return og.m_2.a;
    }
}
