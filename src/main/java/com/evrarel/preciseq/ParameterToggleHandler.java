/*
 * One-argument handler that hands a ParameterToggleCoroutine for the held editor and parameter to
 * og.a_2.c with the held scope.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

public final class ParameterToggleHandler extends zg.i_2 implements yg.l_2 {
    public final PeqParameter.PeqEditor $editor;
    public final PeqParameter $parameter;
    public final ih.y_2 $scope;

    @Override
    public final Object h0(Object p1) {

        ((Boolean) p1).booleanValue();
        og.a_2.c($scope, null, 0, new ParameterToggleCoroutine($editor, $parameter, null), 3);
        return og.m_2.a;

    }

    public ParameterToggleHandler(ih.y_2 coroutineScope, PeqParameter.PeqEditor peqEditor, PeqParameter peqParameter) {
        super(1);
        $scope = coroutineScope;
        $editor = peqEditor;
        $parameter = peqParameter;
    }
}
