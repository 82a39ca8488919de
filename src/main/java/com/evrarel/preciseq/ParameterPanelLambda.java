/*
 * Draws a g0.a0_2.a element unless the skip test passes. Its first argument is a new
 * SaveParameterAction2 over the six captured values. Its content is an OkButtonLambda for the
 * activity, wrapped by androidx.activity.o_2.r under the key -819980103. Apart from those three
 * choices, the arguments match EditorPanelLambda exactly.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import com.evrarel.preciseq.model.PeqParameter;

public final class ParameterPanelLambda extends Lambda implements Function2 {
    /**
     * All six fields are only forwarded to the SaveParameterAction2 built on each draw; activity
     * is also given to OkButtonLambda.
     */
    public final ih.y_2 scope;
    public final i0.u0_2<Boolean> enabledState;
    public final i0.u0_2<String> nameState;
    public final i0.k2_2<PeqParameter.PeqEditor> editorState;
    public final PeqParameter parameter;
    public final NewMainActivity activity;

    public ParameterPanelLambda(ih.y_2 $scope, PeqParameter $parameter, NewMainActivity $activity, i0.k2_2<PeqParameter.PeqEditor> $editorState, i0.u0_2<String> $nameState, i0.u0_2<Boolean> $enabledState) {
        super(2);
        scope = $scope;
        parameter = $parameter;
        activity = $activity;
        editorState = $editorState;
        nameState = $nameState;
        enabledState = $enabledState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Example: p2 of 2 gives (2 & 0xb) ^ 2 = 0 and may skip; p2 of 1 gives 3 and always draws.
        i0.h_2 composer = (i0.h_2) p1;
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if (((((Number) p2).intValue() & 0xb) ^ 0x2) == 0 && composer.B())
            composer.e();
        else
            g0.a0_2.a(
                new SaveParameterAction2(scope, parameter, activity, editorState, nameState, enabledState),
                null, false, null, null, null, null, null, null,
                (Function3) androidx.activity.o_2.r(composer, -819980103, new OkButtonLambda(activity)),
                composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
