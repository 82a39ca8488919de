/*
 * Reads the current PeqEditor out of a state holder, returning its getValue result unchanged, with
 * no caching.
 */
package com.evrarel.preciseq;

/** The PEQ editor's state. */
public final class PeqEditorContent {
    private PeqEditorContent() {
    }

    public static com.evrarel.preciseq.model.PeqParameter.PeqEditor getEditor(i0.k2_2<com.evrarel.preciseq.model.PeqParameter.PeqEditor> state) {
        return state.getValue();
    }
}
