/*
 * Handles one entry of the filter-type dropdown, built with that entry's index and parameter. F
 * first records the index as the selection and collapses the dropdown, then applies the parameter
 * to the editor that editorState holds at click time.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

/** A filter type picked in the band's dropdown: the band takes that type and the dropdown closes. */
public final class SelectParameterAction extends zg.i_2 implements yg.a_2 {
    public final int index;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final i0.MutableState<Integer> selectedIndex;
    public final i0.MutableState<Boolean> expanded;
    public final PeqParameter parameter;
    public final i0.State<PeqParameter.PeqEditor> editorState;

    public SelectParameterAction(int index, kotlinx.coroutines.CoroutineScope scope, i0.MutableState<Integer> selectedIndex,
            i0.MutableState<Boolean> expanded, PeqParameter parameter, i0.State<PeqParameter.PeqEditor> editorState) {
        super(0);
        this.index = index;
        this.scope = scope;
        this.selectedIndex = selectedIndex;
        this.expanded = expanded;
        this.parameter = parameter;
        this.editorState = editorState;
    }

    @Override
    public final Object F() {
        selectedIndex.setValue(index);
        expanded.setValue(false);
        PeqParameter.PeqEditor editor = editorState.getValue();
        // When editorState holds no editor, the selection and dropdown still change but no band is
        // altered.
        if (editor != null) {
            // The same index just stored as the selection is passed along with the parameter.
            editor.setParameterType(parameter, index);
        }
        return og.m_2.a;
    }
}
