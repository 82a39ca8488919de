/*
 * Coroutine body that reads the current PeqEditor from parameterState through PeqEditorState.read
 * and calls clear on it when one is present. a0 builds a new instance through i with the given
 * continuation and runs k on it directly. Each run clears at most one editor.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

@tg.e_2(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$5$1$3$1$3$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearPeqParameterCoroutine extends tg.i_2 implements yg.p_2 {
    public final i0.k2_2<PeqParameter.PeqEditor> parameterState;

    public ClearPeqParameterCoroutine(i0.k2_2<PeqParameter.PeqEditor> parameterState, rg.d<? super ClearPeqParameterCoroutine> dVar) {
        super(2, (rg.d) dVar);
        this.parameterState = parameterState;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        return ((ClearPeqParameterCoroutine) i(obj, (rg.d) obj2)).k(og.m_2.a);
    }

    @Override
	public final rg.d<og.m_2> i(Object obj, rg.d<?> dVar) {
		return (rg.d<og.m_2>) (rg.d) new ClearPeqParameterCoroutine(this.parameterState, (rg.d) dVar);
	}

    @Override
	public final Object k(Object obj) {
		// The incoming result object goes to androidx.compose.ui.platform.u_2.l before the state
		// is read.
		androidx.compose.ui.platform.u_2.l(obj);
		PeqParameter.PeqEditor editor = PeqEditorState.read(this.parameterState);
		// A null editor means there is nothing to clear, and the body still returns normally.
		if (editor != null) {
			editor.clear();
		}
		return og.m_2.a;
	}
}
