/*
 * Draws a g0.a0_2.a element unless the skip test passes. Its first argument is a new
 * FrequencyEditConfirmAction over all six captured values. Its content argument is a
 * DialogOkButtonText for the activity, wrapped by androidx.activity.o_2.r with the key -819985478.
 * EditorPanelLambda2 and ParameterPanelLambda have the same shape, with a different action class,
 * content class and key.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import com.evrarel.preciseq.model.PeqParameter;

public final class EditorPanelLambda extends Lambda implements Function2 {
    /**
     * All six fields go unchanged into the FrequencyEditConfirmAction created on each draw; only
     * activity is also passed to the content.
     */
    public final ih.y_2 scope;
    public final i0.u0_2<Boolean> enabledState;
    public final i0.u0_2<String> nameState;
    public final i0.k2_2<PeqParameter.PeqEditor> editorState;
    public final PeqParameter parameter;
    public final NewMainActivity activity;

    public EditorPanelLambda(ih.y_2 $scope, PeqParameter $parameter, NewMainActivity $activity, i0.k2_2<PeqParameter.PeqEditor> $editorState, i0.u0_2<String> $nameState, i0.u0_2<Boolean> $enabledState) {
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
        // Example: p2 of 2 gives (2 & 0xb) ^ 2 = 0, so drawing may be skipped; any p2 with a
        // different result in those bits, such as 0 (result 2), always draws.
        i0.h_2 composer = (i0.h_2) p1;
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if (((((Number) p2).intValue() & 0xb) ^ 0x2) == 0 && composer.B())
            composer.e();
        else
            g0.a0_2.a(
                new FrequencyEditConfirmAction(scope, parameter, activity, editorState, nameState, enabledState),
                null, false, null, null, null, null, null, null,
                (Function3) androidx.activity.o_2.r(composer, -819985478, new DialogOkButtonText(activity)),
                composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
