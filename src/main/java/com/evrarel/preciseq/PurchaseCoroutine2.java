/*
 * Coroutine body that starts a purchase order off the calling thread. k wraps the activity in a
 * PurchaseUtil.AlipayHelper and runs an AlipayOrderTask over it on a newly created executor. a0
 * builds a new instance through i and runs k directly.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.fragment.PurchaseUtil;
import com.evrarel.preciseq.fragment.AlipayOrderTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@tg.e_2(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$2$1$3$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class PurchaseCoroutine2 extends tg.i_2 implements yg.p_2 {
    public final NewMainActivity activity;

    public PurchaseCoroutine2(NewMainActivity newMainActivity, rg.d<? super PurchaseCoroutine2> dVar) {
        super(2, (rg.d) dVar);
        this.activity = newMainActivity;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        return ((PurchaseCoroutine2) i(obj, (rg.d) obj2)).k(og.m_2.a);
    }

    @Override
	public final rg.d<og.m_2> i(Object obj, rg.d<?> dVar) {
		return (rg.d<og.m_2>) (rg.d) new PurchaseCoroutine2(this.activity, (rg.d) dVar);
	}

    @Override
	public final Object k(Object obj) {
		androidx.compose.ui.platform.u_2.l(obj);
		NewMainActivity newMainActivity = this.activity;
		PurchaseUtil.AlipayHelper helper = new PurchaseUtil.AlipayHelper(newMainActivity);
		// Each run creates its own single-thread executor, and k returns as soon as the task is
		// queued, before the order work completes.
		ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
		newSingleThreadExecutor.execute(new AlipayOrderTask(helper));
		return og.m_2.a;
	}
}
