/*
 * Coroutine that applies the dialog's typed text as the parameter's new Q value. k reads the
 * editor from its state, parses the input string with Float.parseFloat and calls setQ between
 * beginEdit and endEdit. It then hands a ChangeEvent built around PeqEditor.instance to
 * PeqEditor.changes. Bad number text leads to an invalid_format toast, while a null editor makes
 * the body return with nothing changed.
 */
package com.evrarel.preciseq;

import android.widget.Toast;

import com.evrarel.preciseq.model.PeqParameter;

@tg.e_2(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$5$1$3$2$1$2$4$17$1$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class QValueUpdateCoroutine extends tg.i_2 implements yg.p_2 {
    public final i0.k2_2<PeqParameter.PeqEditor> $editorState$delegate;
    public final i0.u0_2<String> $inputText$delegate;
    public final PeqParameter $parameter;
    public final NewMainActivity this$0;

    @Override
    public final Object a0(Object p1, Object p2) {


        ih.y_2 scope = (ih.y_2) p1;
        rg.d continuation = (rg.d) p2;

        QValueUpdateCoroutine coroutine = new QValueUpdateCoroutine($parameter, this.this$0, $editorState$delegate, $inputText$delegate, continuation);
        og.m_2 unit = og.m_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object $result) {
        androidx.compose.ui.platform.u_2.l($result);
        try {
            // With no editor the body exits before parsing, so no toast appears even for text like
            // "x".
            PeqParameter.PeqEditor editor = EditorStateHelper.getParameter($editorState$delegate);
            if (editor == null) {
                return og.m_2.a;
            }
            PeqParameter parameter = $parameter;
            // Parsing comes before beginEdit: "0.7" gives 0.7f, while "q" throws
            // NumberFormatException before any edit begins, leaving Q as it was.
            float value = Float.parseFloat($inputText$delegate.getValue());
            o7.g_2.k(parameter, "parameter");
            // Change the Q value inside an edit session, then publish the edited state
            editor.beginEdit();
            parameter.setQ(value);
            editor.endEdit();
            androidx.lifecycle.s_2<PeqParameter.PeqEditor.ChangeEvent> changes = PeqParameter.PeqEditor.changes;
            PeqParameter.PeqEditor instance = PeqParameter.PeqEditor.instance;
            o7.g_2.d(instance);
            // changes.l runs only after setQ and endEdit have returned, and it is skipped when
            // parsing fails.
            changes.l(new PeqParameter.PeqEditor.ChangeEvent(instance));
        } catch (NumberFormatException e) {
            // Duration 0 is Toast.LENGTH_SHORT, and after the toast the body still returns
            // og.m_2.a.
            Toast.makeText(this.this$0, R.string.invalid_format, 0).show();
        }
        return og.m_2.a;

    }

    @Override
    public final rg.d<og.m_2> i(Object value, rg.d<?> completion) {
        return (rg.d<og.m_2>) (rg.d) new QValueUpdateCoroutine($parameter, this.this$0, $editorState$delegate, $inputText$delegate, (rg.d) completion);
    }

    public QValueUpdateCoroutine(PeqParameter peqParameter, NewMainActivity newMainActivity, i0.k2_2<PeqParameter.PeqEditor> state, i0.u0_2<String> mutableState, rg.d<? super QValueUpdateCoroutine> continuation) {
        super(2, (rg.d) continuation);
        $parameter = peqParameter;
        this$0 = newMainActivity;
        $editorState$delegate = state;
        $inputText$delegate = mutableState;
    }
}
