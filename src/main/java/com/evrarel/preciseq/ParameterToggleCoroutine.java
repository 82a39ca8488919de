/*
 * Coroutine that flips one PEQ parameter's on state by asking the held editor to set the parameter
 * to the opposite of its current isOn() value. a0 builds a fresh instance around the given
 * continuation and runs the body at once, and i builds one bound to the completion.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

@tg.e_2(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$5$1$3$2$1$2$2$1$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class ParameterToggleCoroutine extends tg.i_2 implements yg.p_2 {
    public final PeqParameter.PeqEditor $editor;
    public final PeqParameter $parameter;

    @Override
    public final Object a0(Object p1, Object p2) {


        ih.y_2 scope = (ih.y_2) p1;
        rg.d continuation = (rg.d) p2;

        ParameterToggleCoroutine coroutine = new ParameterToggleCoroutine($editor, $parameter, continuation);
        og.m_2 unit = og.m_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object $result) {
        androidx.compose.ui.platform.u_2.l($result);
        // The current state is read when the body runs, so true becomes false and false becomes
        // true.
        $editor.setParameterOn($parameter, !$parameter.isOn());
        return og.m_2.a;

    }

    @Override
    public final rg.d<og.m_2> i(Object value, rg.d<?> completion) {
        return (rg.d<og.m_2>) (rg.d) new ParameterToggleCoroutine($editor, $parameter, (rg.d) completion);
    }

    public ParameterToggleCoroutine(PeqParameter.PeqEditor peqEditor, PeqParameter peqParameter, rg.d<? super ParameterToggleCoroutine> continuation) {
        super(2, (rg.d) continuation);
        $editor = peqEditor;
        $parameter = peqParameter;
    }
}
