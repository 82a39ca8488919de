/*
 * Saves a preset. Both a0 and k call PeqPreset.addPeqPreset with the activity and with the text
 * that EqCardContent.readText reads from the presetName state. That text is read when the body
 * runs, not when the task is built, so edits made after the click but before the run are saved. i
 * rebuilds the task around a new completion, keeping the same activity and state.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqPreset;

@tg.e_2(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$5$1$5$1$1$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class AddPresetTask extends tg.i_2 implements yg.p_2 {
            public final NewMainActivity activity;
            public final i0.u0_2<String> presetName;

            public AddPresetTask(NewMainActivity activity, i0.u0_2<String> presetName, rg.d<? super AddPresetTask> completion) {
                super(2, (rg.d) completion);
                this.activity = activity;
                this.presetName = presetName;
            }

            @Override
            public final rg.d<og.m_2> i(Object value, rg.d<?> completion) {
                return (rg.d<og.m_2>) (rg.d) new AddPresetTask(this.activity, this.presetName, (rg.d) completion);
            }

            @Override
            public final Object a0(Object scopeArg, Object continuation) {
                NewMainActivity activity = this.activity;
                i0.u0_2<String> presetName = this.presetName;
                new AddPresetTask(activity, presetName, (rg.d<? super AddPresetTask>) ((rg.d) continuation));
                og.m_2 unit = og.m_2.a;
                androidx.compose.ui.platform.u_2.l(unit);
                // a0 performs the save itself on the captured fields, the same call that k makes,
                // after u_2.l is given unit.
                PeqPreset.addPeqPreset(activity, EqCardContent.readText(presetName));
                return unit;
            }

            @Override
            public final Object k(Object result) {
                androidx.compose.ui.platform.u_2.l(result);
                // The name is read from the state here rather than being stored in a field, so the
                // latest text wins.
                PeqPreset.addPeqPreset(this.activity, EqCardContent.readText(this.presetName));
                return og.m_2.a;
            }
        }
