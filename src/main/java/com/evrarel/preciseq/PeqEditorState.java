/*
 * Reads the PeqEditor currently held by a state holder; read passes getValue's result straight
 * back.
 */
package com.evrarel.preciseq;

/** The PEQ editor's state. */
public final class PeqEditorState {
    private PeqEditorState() {
    }

    public static com.evrarel.preciseq.model.PeqParameter.PeqEditor read(i0.k2_2<com.evrarel.preciseq.model.PeqParameter.PeqEditor> state) {
        return state.getValue();
    }
}
