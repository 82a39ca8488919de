/*
 * Coroutine body that sets a PEQ parameter's order from the text in orderInput. k reads the
 * current editor from editorState and parses the text as an int. It then saves a snapshot, sets
 * the order, persists, and posts an EditorEvent for PeqEditor.instance on editorEvents. a0 builds
 * a copy bound to the continuation and runs its k with unit. A NumberFormatException from the
 * parse shows an invalid_format toast instead.
 */
package com.evrarel.preciseq;

import android.widget.Toast;

import com.evrarel.preciseq.model.PeqParameter;

@tg.e_2(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$5$1$3$2$1$2$4$31$1$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class ParseOrderCoroutine extends tg.i_2 implements yg.p_2 {
        public final PeqParameter $parameter;
        public final NewMainActivity $activity;
        public final i0.k2_2<PeqParameter.PeqEditor> $editorState;
        public final i0.u0_2<String> $orderInput;

        public ParseOrderCoroutine(PeqParameter parameter, NewMainActivity activity, i0.k2_2<PeqParameter.PeqEditor> editorState, i0.u0_2<String> orderInput, rg.d<? super ParseOrderCoroutine> completion) {
            super(2, (rg.d) completion);
            this.$parameter = parameter;
            this.$activity = activity;
            this.$editorState = editorState;
            this.$orderInput = orderInput;
        }

        @Override
        public final rg.d<og.m_2> i(Object value, rg.d<?> completion) {
            return (rg.d<og.m_2>) (rg.d) new ParseOrderCoroutine(this.$parameter, this.$activity, this.$editorState, this.$orderInput, (rg.d) completion);
        }

        @Override
        public final Object a0(Object scopeArg, Object continuation) {
            ParseOrderCoroutine coroutine = new ParseOrderCoroutine(this.$parameter, this.$activity, this.$editorState, this.$orderInput, (rg.d<? super ParseOrderCoroutine>) ((rg.d) continuation));
            og.m_2 unit = og.m_2.a;
            coroutine.k(unit);
            return unit;
        }

        @Override
        public final Object k(Object result) {
            androidx.compose.ui.platform.u_2.l(result);
            try {
                // With no editor in the state, nothing is parsed or changed, and no toast appears
                // even for bad text.
                PeqParameter.PeqEditor parameter = EditorStateHelper.getParameter(this.$editorState);
                if (parameter != null) {
                    PeqParameter peqParameter = this.$parameter;
                    // Parsing happens before saveSnapshot. Text such as "3a" therefore throws
                    // before any editor state changes, and the catch only shows the toast, while
                    // "4" leads to setOrder(4).
                    int parseInt = Integer.parseInt(this.$orderInput.getValue());
                    o7.g_2.k(peqParameter, "parameter");
                    // saveSnapshot runs before setOrder and persist. Any state it records is
                    // therefore taken before the order changes.
                    parameter.saveSnapshot();
                    peqParameter.setOrder(parseInt);
                    parameter.persist();
                    // The event is built for the static PeqEditor.instance rather than the editor
                    // read from editorState, and o7.g_2.d is given that instance before it is
                    // wrapped.
                    androidx.lifecycle.s_2<PeqParameter.PeqEditor.EditorEvent> editorEvents = PeqParameter.PeqEditor.editorEvents;
                    PeqParameter.PeqEditor instance = PeqParameter.PeqEditor.instance;
                    o7.g_2.d(instance);
                    editorEvents.l(new PeqParameter.PeqEditor.EditorEvent(instance));
                }
            } catch (NumberFormatException e) {
                // The length argument 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.$activity, R.string.invalid_format, 0).show();
            }
            return og.m_2.a;
        }
    }
