/*
 * Coroutine body that applies a typed gain value to a PEQ parameter. It parses the gain text; if
 * an editor is selected, it saves a snapshot, sets the gain, persists and emits an editor event.
 * invoke and create both rebuild the coroutine from the same four captured values. invoke then
 * runs invokeSuspend at once; that method has no suspension points and returns Unit.
 */
package com.evrarel.preciseq;

import android.widget.Toast;

import i0.MutableState;
import i0.State;
import com.evrarel.preciseq.model.PeqParameter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$5$1$3$2$1$2$4$10$1$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class GainUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PeqParameter $parameter;
    public final NewMainActivity $activity;
    public final State<PeqParameter.PeqEditor> $selectedParameter;
    public final MutableState<String> $gainText;

    public GainUpdateCoroutine(PeqParameter $parameter, NewMainActivity $activity, State<PeqParameter.PeqEditor> $selectedParameter, MutableState<String> $gainText, Continuation<? super GainUpdateCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.$parameter = $parameter;
        this.$activity = $activity;
        this.$selectedParameter = $selectedParameter;
        this.$gainText = $gainText;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope)p1;
        Continuation it = (Continuation)p2;
        // Each call builds a fresh instance bound to the given continuation and runs its body
        // immediately.
        GainUpdateCoroutine gainUpdateCoroutine = new GainUpdateCoroutine(this.$parameter, this.$activity, this.$selectedParameter, this.$gainText, it);
        return gainUpdateCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.compose.ui.platform.u_2.l(result);
        try {
            PeqParameter.PeqEditor editor = EditorStateHelper.getParameter(this.$selectedParameter);
            // With no selected editor, nothing is parsed or changed and no toast is shown.
            if (editor != null) {
                PeqParameter param = this.$parameter;
                // Parsing comes before saveSnapshot, so text such as "1.5" goes ahead. Text such
                // as "abc" throws first, so no snapshot is saved and the parameter keeps its gain.
                float validated = Float.parseFloat(this.$gainText.getValue());
                Intrinsics.checkNotNullParameter(param, "parameter");
                editor.saveSnapshot();
                param.setGain(validated);
                editor.persist();
                androidx.lifecycle.s_2<PeqParameter.PeqEditor.EditorEvent> editorEvents = PeqParameter.PeqEditor.editorEvents;
                PeqParameter.PeqEditor peqEditor = PeqParameter.PeqEditor.instance;
                Intrinsics.checkNotNull(peqEditor);
                // The event wraps the static PeqEditor.instance, not the local editor;
                // checkNotNull throws if that instance is unset.
                editorEvents.l(new PeqParameter.PeqEditor.EditorEvent(peqEditor));
            }
        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught here. A short toast with invalid_format is
            // shown, and Unit is still returned.
            Toast.makeText(this.$activity, R.string.invalid_format, 0).show();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> p2) {
        Continuation completion = p2;
        return (Continuation<Unit>)(Continuation)new GainUpdateCoroutine(this.$parameter, this.$activity, this.$selectedParameter, this.$gainText, completion);
    }
}
