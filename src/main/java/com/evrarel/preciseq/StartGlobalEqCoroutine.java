package com.evrarel.preciseq;

import java.util.Objects;

import app.callbacks.MainActivity;

/**
 * One-shot coroutine that turns global EQ on: starts GlobalEqService as the View UI's switch does
 * (the purchased state goes into the encrypted "activated" extra; startGlobalEq turns the EQ state on).
 */
@tg.e_2(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$1$1$1$1$2$1$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class StartGlobalEqCoroutine extends tg.i_2 implements yg.p_2 {
    public final NewMainActivity activity;

    public StartGlobalEqCoroutine(NewMainActivity newMainActivity, rg.d<? super StartGlobalEqCoroutine> dVar) {
        super(2, (rg.d) dVar);
        this.activity = newMainActivity;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        return ((StartGlobalEqCoroutine) i(obj, (rg.d) obj2)).k(og.m_2.a);
    }

    @Override
    public final rg.d<og.m_2> i(Object obj, rg.d<?> dVar) {
        return (rg.d<og.m_2>) (rg.d) new StartGlobalEqCoroutine(this.activity, (rg.d) dVar);
    }

    @Override
    public final Object k(Object obj) {
        androidx.compose.ui.platform.u_2.l(obj);
        NewMainActivity newMainActivity = this.activity;
        Objects.requireNonNull(newMainActivity);
        Boolean purchased = com.evrarel.preciseq.util.AppUtil.obtainMainViewModel(newMainActivity).getPurchased().getValue();
        MainActivity.startGlobalEq(newMainActivity, Boolean.TRUE.equals(purchased));
        return og.m_2.a;
    }
}
