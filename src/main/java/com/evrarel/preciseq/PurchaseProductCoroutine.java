/*
 * Coroutine body that starts a purchase for the product id held in $productId$delegate by calling
 * PurchaseUtil.launchPurchase with the activity. i copies the activity and state holder into a new
 * instance. a0 runs k on that copy and returns og.m_2.a.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.fragment.PurchaseUtil;

@tg.e_2(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$6$1$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class PurchaseProductCoroutine extends tg.i_2 implements yg.p_2 {
    public final NewMainActivity this$0;
    public final i0.u0_2<String> $productId$delegate;

    public PurchaseProductCoroutine(NewMainActivity activity, i0.u0_2<String> mutableState, rg.d<? super PurchaseProductCoroutine> continuation) {
        super(2, (rg.d) continuation);
        this.this$0 = activity;
        this.$productId$delegate = mutableState;
    }

    @Override
    public final rg.d<og.m_2> i(Object obj, rg.d<?> continuation) {
        return (rg.d<og.m_2>) (rg.d) new PurchaseProductCoroutine(this.this$0, this.$productId$delegate, (rg.d) continuation);
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        PurchaseProductCoroutine purchaseProductCoroutine = (PurchaseProductCoroutine) i((ih.y_2) obj, (rg.d) obj2);
        og.m_2 unit = og.m_2.a;
        purchaseProductCoroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        androidx.compose.ui.platform.u_2.l(obj);
        // The id is read from the state holder when k runs, not when the coroutine was built, so a
        // value set in between is the one passed on.
        PurchaseUtil.launchPurchase(this.this$0, DspMainContent.getText(this.$productId$delegate));
        return og.m_2.a;
    }
}
