/*
 * Confirm action for the Q edit dialog. F hands a QValueUpdateCoroutine with the parameter,
 * activity, editor state and input text to og.a_2.c using the held scope. It then sets
 * $dialogVisible$delegate to false through PeqParameterCardContent.setQExpanded.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

public final class QEditConfirmAction extends zg.i_2 implements yg.a_2 {
    public final NewMainActivity $activity;
    public final i0.u0_2<Boolean> $dialogVisible$delegate;
    public final i0.k2_2<PeqParameter.PeqEditor> $editorState$delegate;
    public final i0.u0_2<String> $inputText$delegate;
    public final PeqParameter $parameter;
    public final ih.y_2 $scope;

    @Override
    public final Object F() {


        og.a_2.c($scope, null, 0, new QValueUpdateCoroutine($parameter, $activity, $editorState$delegate, $inputText$delegate, null), 3);
        // The dialog state is set to false in this same call whether or not the text later parses;
        // any invalid_format toast comes from the coroutine.
        PeqParameterCardContent.setQExpanded($dialogVisible$delegate, false);
        return og.m_2.a;

    }

    public QEditConfirmAction(ih.y_2 coroutineScope, PeqParameter peqParameter, NewMainActivity newMainActivity, i0.k2_2<PeqParameter.PeqEditor> state, i0.u0_2<String> mutableState, i0.u0_2<Boolean> mutableState2) {
        super(0);
        $scope = coroutineScope;
        $parameter = peqParameter;
        $activity = newMainActivity;
        $editorState$delegate = state;
        $inputText$delegate = mutableState;
        $dialogVisible$delegate = mutableState2;
    }
}
