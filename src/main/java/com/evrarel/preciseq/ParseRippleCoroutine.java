/*
 * Suspended task that applies typed ripple text to one parameter. k gets the editor through
 * EditorStateHelper, parses the text as a float, sets it on the parameter between beforeChange and
 * afterChange, then posts a new EditorEvent for PeqEditor.instance to PeqEditor.events. A
 * NumberFormatException shows a short invalid_format toast instead. i copies the captured values
 * into a new instance for a continuation, and a0 runs k on it.
 */
package com.evrarel.preciseq;

import android.widget.Toast;

import com.evrarel.preciseq.model.PeqParameter;

import o7.g_2;

@tg.e_2(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$5$1$3$2$1$2$4$24$1$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class ParseRippleCoroutine extends tg.i_2 implements yg.p_2 {
    public final NewMainActivity $this_PeqParameterCardContent;
    public final PeqParameter $parameter;
    public final i0.k2_2<PeqParameter.PeqEditor> $parameterState;
    public final i0.u0_2<String> $textState;

    public ParseRippleCoroutine(PeqParameter peqParameter, NewMainActivity activity, i0.k2_2<PeqParameter.PeqEditor> state,
            i0.u0_2<String> mutableState, rg.d<? super ParseRippleCoroutine> continuation) {
        super(2, (rg.d) continuation);
        this.$parameter = peqParameter;
        this.$this_PeqParameterCardContent = activity;
        this.$parameterState = state;
        this.$textState = mutableState;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        return ((ParseRippleCoroutine) i((ih.y_2) obj, (rg.d) obj2)).k(og.m_2.a);
    }

    @Override
    public final Object k(Object obj) {
        androidx.compose.ui.platform.u_2.l(obj);
        try {
            PeqParameter.PeqEditor parameter = EditorStateHelper.getParameter(this.$parameterState);
            // With a null editor the text is not parsed and nothing is shown.
            if (parameter != null) {
                PeqParameter target = this.$parameter;
                // Parsing comes before beforeChange, so text such as abc throws before the editor
                // is touched. Float.parseFloat trims surrounding whitespace, so " 0.5 " sets 0.5.
                float parseFloat = Float.parseFloat(this.$textState.getValue());
                g_2.k(target, "parameter");
                parameter.beforeChange();
                target.setRipple(parseFloat);
                parameter.afterChange();
                // The event wraps the static PeqEditor.instance, after g_2.d is applied to it, not
                // the editor read from the state.
                androidx.lifecycle.s_2<PeqParameter.PeqEditor.EditorEvent> events = PeqParameter.PeqEditor.events;
                PeqParameter.PeqEditor current = PeqParameter.PeqEditor.instance;
                g_2.d(current);
                events.l(new PeqParameter.PeqEditor.EditorEvent(current));
            }
        } catch (NumberFormatException unused) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.$this_PeqParameterCardContent, R.string.invalid_format, 0).show();
        }
        return og.m_2.a;
    }

    @Override
    public final rg.d<og.m_2> i(Object obj, rg.d<?> continuation) {
        ParseRippleCoroutine parseRippleCoroutine = new ParseRippleCoroutine(this.$parameter, this.$this_PeqParameterCardContent, this.$parameterState, this.$textState, (rg.d) continuation);
        return (rg.d<og.m_2>) (rg.d) parseRippleCoroutine;
    }
}
