/*
 * Coroutine body that reveals the backdrop state once when it runs. Each start works on a fresh
 * copy holding the same state.
 */
package com.evrarel.preciseq.fragment;

/**
 * The backdrop menu button's reveal (LaunchHostAction): reveals the back layer of the backdrop.
 */
public final class RevealMediaLibraryJob extends tg.i_2 implements yg.p_2 {
    public final d0.l0_2 state;

    public RevealMediaLibraryJob(d0.l0_2 state, rg.d<? super RevealMediaLibraryJob> completion) {
        super(2, (rg.d) completion);
        this.state = state;
    }

    @Override
    public final Object a0(Object p1, Object p2) {
        // a0 builds a new instance tied to the given completion and runs its body at once with the
        // unit value.
        return ((RevealMediaLibraryJob) i(p1, (rg.d) p2)).k(og.m_2.a);
    }

    @Override
    public final rg.d<og.m_2> i(Object value, rg.d<?> completion) {
        // A new instance per start lets the job run again with the same state.
        return (rg.d<og.m_2>) (rg.d) new RevealMediaLibraryJob(this.state, (rg.d) completion);
    }

    @Override
    public final Object k(Object result) {
        androidx.compose.ui.platform.u_2.l(result);
        this.state.reveal();
        return og.m_2.a;
    }
}
