/*
 * Suspend body that records the chosen EQ target and enables the convolver: k saves the target
 * index and name with EqTarget.saveEqTargetToSharedPreference, then takes the current DspSettings
 * from the main view model, sets useConvolver to true and passes them to applyDspSettings. a0 runs
 * k on a fresh instance.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.model.EqTarget;

@tg.e_2(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$4$1$1$2$1$1$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class SetUseConvolverCoroutine extends tg.i_2 implements yg.p_2 {
    public final NewMainActivity activity;
    public final int targetIndex;
    public final String targetName;

    public SetUseConvolverCoroutine(NewMainActivity newMainActivity, int i, String str, rg.d<? super SetUseConvolverCoroutine> continuation) {
        super(2, (rg.d) continuation);
        this.activity = newMainActivity;
        this.targetIndex = i;
        this.targetName = str;
    }

    @Override
    public final rg.d<og.m_2> i(Object o, rg.d<?> continuation) {
        return (rg.d<og.m_2>) (rg.d) new SetUseConvolverCoroutine(this.activity, this.targetIndex, this.targetName, (rg.d) continuation);
    }

    @Override
    public final Object a0(Object p0, Object p1) {
        rg.d continuation = (rg.d) p1;
        var coroutine = new SetUseConvolverCoroutine(this.activity, this.targetIndex, this.targetName, continuation);
        var a = og.m_2.a;
        coroutine.k(a);
        return a;
    }

    @Override
    public final Object k(Object result) {
        androidx.compose.ui.platform.u_2.l(result);
        var context = this.activity;
        var index = this.targetIndex;
        var name = this.targetName;
        app.callbacks.DataViewModel connection = com.evrarel.preciseq.util.AppUtil.obtainMainViewModel(context);
        // The target is saved before the settings are applied, so it is already stored when
        // applyDspSettings runs.
        EqTarget.saveEqTargetToSharedPreference(context, index, name);
        DspSettings settings = (DspSettings) connection.getDspSettings().getValue();
        o7.g_2.d(settings);
        // The object returned by getValue() is changed in place and passed back; no copy is made
        // here.
        settings.setUseConvolver(true);
        connection.applyDspSettings(settings);
        return og.m_2.a;
    }
}
