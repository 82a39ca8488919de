/*
 * Coroutine body that stops GlobalEqService with an explicit Intent built from the activity. It
 * then calls updateEqEnabled(false, true) on the main view model obtained through AppUtil. The
 * service stop is always issued before the model is updated. a0 builds a new instance through i
 * and runs k directly.
 */
package com.evrarel.preciseq;

import android.content.Intent;

import java.util.Objects;

@tg.e_2(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$1$1$1$1$2$1$2", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class StopGlobalEqCoroutine extends tg.i_2 implements yg.p_2 {
    public final NewMainActivity activity;

    public StopGlobalEqCoroutine(NewMainActivity newMainActivity, rg.d<? super StopGlobalEqCoroutine> dVar) {
        super(2, (rg.d) dVar);
        this.activity = newMainActivity;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        return ((StopGlobalEqCoroutine) i(obj, (rg.d) obj2)).k(og.m_2.a);
    }

    @Override
	public final rg.d<og.m_2> i(Object obj, rg.d<?> dVar) {
		return (rg.d<og.m_2>) (rg.d) new StopGlobalEqCoroutine(this.activity, (rg.d) dVar);
	}

    @Override
	public final Object k(Object obj) {
		androidx.compose.ui.platform.u_2.l(obj);
		NewMainActivity.Companion companion = NewMainActivity.INSTANCE;
		NewMainActivity newMainActivity = this.activity;
		// requireNonNull throws NullPointerException for a null activity before any Intent is
		// built or the service is touched.
		Objects.requireNonNull(newMainActivity);
		Intent intent = new Intent(newMainActivity, GlobalEqService.class);
		newMainActivity.stopService(intent);
		// The view model is looked up anew on each run rather than held by this object.
		com.evrarel.preciseq.util.AppUtil.obtainMainViewModel(newMainActivity).updateEqEnabled(false, true);
		return og.m_2.a;
	}
}
