/*
 * Resolves the PEQ editor for one activity: each call to F asks
 * PeqEditor.EditorCompanion.getInstance with the activity stored at construction.
 */
package com.evrarel.preciseq;

/** The PEQ editor of the app. */
public final class PeqEditorCalculation extends zg.i_2 implements yg.a_2 {
    public final NewMainActivity activity;

    public PeqEditorCalculation(NewMainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object F() {
        return com.evrarel.preciseq.model.PeqParameter.PeqEditor.EditorCompanion.getInstance(activity);
    }
}
