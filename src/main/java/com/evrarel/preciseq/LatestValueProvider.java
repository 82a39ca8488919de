/*
 * Returns the editor carried by the latest event held in the state, or null when no event is held;
 * each call reads the state afresh.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

public final class LatestValueProvider extends zg.i_2 implements yg.a_2 {
    public final i0.k2_2<PeqParameter.PeqEditor.EditorEvent> $stateHolder;

    public LatestValueProvider(i0.k2_2<PeqParameter.PeqEditor.EditorEvent> state) {
        super(0);
        this.$stateHolder = state;
    }

    @Override
    public final Object F() {
        PeqParameter.PeqEditor.EditorEvent value = this.$stateHolder.getValue();
        if (value == null) {
            return null;
        }
        return value.editor;
    }
}
