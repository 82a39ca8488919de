/*
 * Writes the useConvolver choice into the app's DspSettings. i() makes a fresh copy bound to a new
 * continuation, a0() builds such a copy and runs its k() at once, and k() reads the current
 * settings, sets the flag on that object and hands it back through setDspSettings in one step with
 * no suspension points.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.DspSettings;

@tg.e_2(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$1$1$1$3$1$4$1$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class SetUseConvolverAction extends tg.i_2 implements yg.p_2 {
    public final NewMainActivity this$0;
    public final boolean $useConvolver;

    public SetUseConvolverAction(NewMainActivity newMainActivity, boolean useConvolver, rg.d<? super SetUseConvolverAction> dVar) {
        super(2, (rg.d) dVar);
        this.this$0 = newMainActivity;
        this.$useConvolver = useConvolver;
    }

    @Override
    public final rg.d<og.m_2> i(Object obj, rg.d<?> dVar) {
        // A new instance per continuation keeps the activity and flag while binding to the given
        // dVar.
        return (rg.d<og.m_2>) (rg.d) new SetUseConvolverAction(this.this$0, this.$useConvolver, (rg.d) dVar);
    }

    @Override
    public final Object a0(Object p0, Object p1) {
        ih.y_2 scope = (ih.y_2) p0;
        rg.d continuation = (rg.d) p1;
        SetUseConvolverAction action = new SetUseConvolverAction(this.this$0, this.$useConvolver, continuation);
        og.m_2 unit = og.m_2.a;
        // The scope argument is not used; k() runs immediately and a0() returns og.m_2.a
        // regardless of k()'s result.
        action.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object $result) {
        androidx.compose.ui.platform.u_2.l($result);
        NewMainActivity newMainActivity = this.this$0;
        boolean useConvolver = this.$useConvolver;
        DspSettings dspSettings = (DspSettings) com.evrarel.preciseq.util.ContextExtensions.getApp(newMainActivity).getDspSettings().getValue();
        o7.g_2.d(dspSettings);
        dspSettings.setUseConvolver(useConvolver);
        // The changed object is passed back through setDspSettings, so the app's settings source
        // receives the new useConvolver value.
        com.evrarel.preciseq.util.ContextExtensions.getApp(newMainActivity).setDspSettings(dspSettings);
        return og.m_2.a;
    }
}
