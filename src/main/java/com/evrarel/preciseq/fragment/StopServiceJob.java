package com.evrarel.preciseq.fragment;

import android.content.Intent;

import com.evrarel.preciseq.GlobalEqService;
import com.evrarel.preciseq.util.AppUtil;

/**
 * The global EQ switch turned off (ConfirmStateHandler): stops GlobalEqService and keeps the
 * stored EQ state off, as the DSP page's global EQ switch does.
 */
public final class StopServiceJob extends tg.i_2 implements yg.p_2 {
    public final ComposeTest2Fragment fragment;

    public StopServiceJob(ComposeTest2Fragment fragment, rg.d<? super StopServiceJob> completion) {
        super(2, (rg.d) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object a0(Object p1, Object p2) {
        return ((StopServiceJob) i(p1, (rg.d) p2)).k(og.m_2.a);
    }

    @Override
    public final rg.d<og.m_2> i(Object value, rg.d<?> completion) {
        return (rg.d<og.m_2>) (rg.d) new StopServiceJob(this.fragment, (rg.d) completion);
    }

    @Override
    public final Object k(Object result) {
        androidx.compose.ui.platform.u_2.l(result);
        android.content.Context context = this.fragment.requireContext();
        context.stopService(new Intent(context, GlobalEqService.class));
        AppUtil.obtainMainViewModel(this.fragment.getActivity()).updateEqEnabled(false, true);
        return og.m_2.a;
    }
}
