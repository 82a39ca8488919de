/*
 * Disposable-effect body. On each run it calls b on the stored f8.b_2 object with z0.r_2.n, the
 * effectHandle boolean, true and f8.c_2.b, then returns a fresh EmptyCallback2.
 */
package com.evrarel.preciseq;

import app.callbacks.EmptyCallback2;

public final class RegisterListenerEffect extends zg.i_2 implements yg.l_2 {

    public final f8.b_2 enabled;

    public final boolean effectHandle;

    public RegisterListenerEffect(final f8.b_2 enabled, final boolean effectHandle) {
        super(1);
        this.enabled = enabled;
        this.effectHandle = effectHandle;
    }

    @Override
    public final Object h0(final Object o) {
        final i0.e0_2 disposableEffectScope = (i0.e0_2) o;
        o7.g_2.k(disposableEffectScope, "$this$DisposableEffect");
        final f8.b_2 controller = this.enabled;
        final z0.r_2.a_2 colorCompanion = z0.r_2.b;
        controller.b(z0.r_2.n, this.effectHandle, true, f8.c_2.b);
        // A new EmptyCallback2 is created on every run and handed back to the effect scope as the
        // result.
        return new EmptyCallback2();
    }
}
