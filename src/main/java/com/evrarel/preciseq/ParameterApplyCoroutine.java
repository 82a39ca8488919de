/*
 * Suspend body that undoes the last edit: k reads the editor from parameterState through
 * PeqEditorContent.getEditor and calls undo on it. a0 builds a fresh instance with the given
 * continuation, runs k with og.m_2.a and returns og.m_2.a whatever k returned.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

@tg.e_2(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$5$1$3$1$2$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class ParameterApplyCoroutine extends tg.i_2 implements yg.p_2 {
    public final i0.k2_2<PeqParameter.PeqEditor> parameterState;

    public ParameterApplyCoroutine(i0.k2_2<PeqParameter.PeqEditor> state, rg.d<? super ParameterApplyCoroutine> continuation) {
        super(2, (rg.d) continuation);
        this.parameterState = state;
    }

    @Override
    public final rg.d<og.m_2> i(Object o, rg.d<?> continuation) {
        return (rg.d<og.m_2>) (rg.d) new ParameterApplyCoroutine(this.parameterState, (rg.d) continuation);
    }

    @Override
    public final Object a0(Object p0, Object p1) {
        var continuation = (rg.d) p1;
        var coroutine = new ParameterApplyCoroutine(this.parameterState, continuation);
        var a = og.m_2.a;
        coroutine.k(a);
        return a;
    }

    @Override
    public final Object k(Object result) {
        androidx.compose.ui.platform.u_2.l(result);
        var peqEditor = PeqEditorContent.getEditor(this.parameterState);
        // With no editor yet, nothing is undone and k still returns normally.
        if (peqEditor != null) {
            peqEditor.undo();
        }
        return og.m_2.a;
    }
}
