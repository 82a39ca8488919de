/*
 * Runs as a no-argument action that reads the current PEQ editor from the given state through
 * PeqEditorContent.getEditor and applies the stored PeqParameter to it.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

public final class ApplyParameterAction extends zg.i_2 implements yg.a_2 {
    public final PeqParameter $parameter;
    public final i0.k2_2<PeqParameter.PeqEditor> $parameterState;

    public ApplyParameterAction(PeqParameter peqParameter, i0.k2_2<PeqParameter.PeqEditor> parameterState) {
        super(0);
        this.$parameter = peqParameter;
        this.$parameterState = parameterState;
    }

    @Override
    public final Object F() {
        PeqParameter.PeqEditor editor = PeqEditorContent.getEditor(this.$parameterState);
        // A null editor is skipped, so invoking this before any editor exists does nothing.
        if (editor != null) {
            editor.applyParameter(this.$parameter);
        }
        return og.m_2.a;
    }
}
