/*
 * Coroutine body whose k gives a new AddPresetTask, for the same activity and presetName state, to
 * og.a_2.c on the stored scope, so the preset itself is saved by AddPresetTask. i builds a fresh
 * copy bound to a new completion. a0 builds a copy bound to the continuation and runs its k with
 * the unit value at once.
 */
package com.evrarel.preciseq;

@tg.e_2(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$5$1$5$1$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class AddPresetCoroutine extends tg.i_2 implements yg.p_2 {
        public final ih.y_2 scope;
        public final NewMainActivity activity;
        public final i0.u0_2<String> presetName;

        public AddPresetCoroutine(ih.y_2 scope, NewMainActivity activity, i0.u0_2<String> presetName, rg.d<? super AddPresetCoroutine> completion) {
            super(2, (rg.d) completion);
            this.scope = scope;
            this.activity = activity;
            this.presetName = presetName;
        }

        @Override
        public final rg.d<og.m_2> i(Object value, rg.d<?> completion) {
            return (rg.d<og.m_2>) (rg.d) new AddPresetCoroutine(this.scope, this.activity, this.presetName, (rg.d) completion);
        }

        @Override
        public final Object a0(Object scopeArg, Object continuation) {
            // scopeArg is ignored. The copy's k does the work, and a0 returns unit itself rather
            // than k's value, which is also unit.
            AddPresetCoroutine coroutine = new AddPresetCoroutine(this.scope, this.activity, this.presetName, (rg.d<? super AddPresetCoroutine>) ((rg.d) continuation));
            og.m_2 unit = og.m_2.a;
            coroutine.k(unit);
            return unit;
        }

        @Override
        public final Object k(Object result) {
            androidx.compose.ui.platform.u_2.l(result);
            // Only the captured activity and presetName state are forwarded; the scope is used
            // just to start the task.
            og.a_2.c(this.scope, null, 0, new AddPresetTask(this.activity, this.presetName, null), 3);
            return og.m_2.a;
        }
    }
