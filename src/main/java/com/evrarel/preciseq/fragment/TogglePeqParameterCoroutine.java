/*
 * Coroutine body that flips whether one PEQ parameter is on: it reads the parameter's current isOn
 * and writes the opposite through the editor. create makes a fresh instance with the same editor
 * and parameter. invoke builds one through create and runs its body at once; the body has no
 * suspension point, so each run finishes in a single step.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.model.PeqParameter.PeqEditor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(f="ComposeTest2Fragment.kt", l={}, m="invokeSuspend", c="com.evrarel.preciseq.fragment.ComposeTest2Fragment$ScreenUI$6$3$1$1$3$1$1$6$1$1$1$2$1$1$1")
public final class TogglePeqParameterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PeqEditor repository;
    public final PeqParameter currentParameter;

    public TogglePeqParameterCoroutine(PeqEditor peqRepository, PeqParameter peqParameter, Continuation<? super TogglePeqParameterCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.repository = peqRepository;
        this.currentParameter = peqParameter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new TogglePeqParameterCoroutine(this.repository, this.currentParameter, (Continuation) $completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The first argument goes to create, which does not use it; the second becomes the
        // completion of the new instance.
        return ((TogglePeqParameterCoroutine) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        androidx.compose.ui.platform.u_2.l(obj);
        // The new value is the negation of isOn at the moment this runs: for example, when isOn
        // returns true, setParameterOn receives false.
        this.repository.setParameterOn(this.currentParameter, !this.currentParameter.isOn());
        return Unit.INSTANCE;
    }
}
