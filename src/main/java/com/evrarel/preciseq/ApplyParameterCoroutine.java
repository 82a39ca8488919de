/*
 * Coroutine body that removes one PEQ parameter from the current editor. It reads the PeqEditor
 * held in editorState through EditorStateHelper.getParameter. If one is present, it calls
 * removeParameter with the captured parameter. a0 and k perform the same removal. i returns a new
 * instance bound to a fresh completion, keeping the same parameter and state.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

@tg.e_2(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$5$1$3$2$1$2$3$1$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class ApplyParameterCoroutine extends tg.i_2 implements yg.p_2 {
        public final PeqParameter $parameter;
        public final i0.k2_2<PeqParameter.PeqEditor> $editorState;

        public ApplyParameterCoroutine(PeqParameter parameter, i0.k2_2<PeqParameter.PeqEditor> editorState, rg.d<? super ApplyParameterCoroutine> completion) {
            super(2, (rg.d) completion);
            this.$parameter = parameter;
            this.$editorState = editorState;
        }

        @Override
        public final rg.d<og.m_2> i(Object value, rg.d<?> completion) {
            return (rg.d<og.m_2>) (rg.d) new ApplyParameterCoroutine(this.$parameter, this.$editorState, (rg.d) completion);
        }

        @Override
        public final Object a0(Object scopeArg, Object continuation) {
            PeqParameter peqParameter = this.$parameter;
            i0.k2_2<PeqParameter.PeqEditor> editorState = this.$editorState;
            new ApplyParameterCoroutine(peqParameter, editorState, (rg.d<? super ApplyParameterCoroutine>) ((rg.d) continuation));
            og.m_2 unit = og.m_2.a;
            androidx.compose.ui.platform.u_2.l(unit);
            // The editor is read when the body runs, not when the coroutine is built, so a
            // different editor placed in editorState in between is the one that receives the
            // removal.
            PeqParameter.PeqEditor parameter = EditorStateHelper.getParameter(editorState);
            // A null editor leaves nothing to remove from. The body then changes no state and
            // still returns unit.
            if (parameter != null) {
                parameter.removeParameter(peqParameter);
            }
            return unit;
        }

        @Override
        public final Object k(Object result) {
            androidx.compose.ui.platform.u_2.l(result);
            PeqParameter.PeqEditor parameter = EditorStateHelper.getParameter(this.$editorState);
            // k follows the same null rule as a0, so either entry point is harmless while no
            // editor is set.
            if (parameter != null) {
                parameter.removeParameter(this.$parameter);
            }
            return og.m_2.a;
        }
    }
