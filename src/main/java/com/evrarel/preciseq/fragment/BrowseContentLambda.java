/*
 * Builds the content of a Browse block. h0 takes the w.i0_2 receiver and passes it with its name
 * to o7.g_2.k, then hands w.i0_2.c a BrowseItemsLambda wrapped by androidx.activity.o_2.s under
 * the fixed key -985654412. Every captured value is forwarded unchanged, so BrowseItemsLambda sees
 * the same fragment, navigation controller, coroutine scope, index and page and tab state.
 */
package com.evrarel.preciseq.fragment;

public final class BrowseContentLambda extends zg.i_2 implements yg.l_2 {
    public final int $index;

    public final i0.u0_2<Integer> $tabState$delegate;

    public final ComposeTest2Fragment this$0;

    public final ih.y_2 $scope;

    public final g4.u_2 $navController;

    public final i0.k2_2<Integer> $pageState$delegate;

    public BrowseContentLambda(ComposeTest2Fragment fragment, g4.u_2 navController, ih.y_2 scope, int index, i0.k2_2<Integer> pageStateDelegate, i0.u0_2<Integer> tabStateDelegate) {
        super(1);
        this.this$0 = fragment;
        this.$navController = navController;
        this.$scope = scope;
        this.$index = index;
        this.$pageState$delegate = pageStateDelegate;
        this.$tabState$delegate = tabStateDelegate;
    }

    @Override
    public final Object h0(Object receiver) {
        w.i0_2 $this$Browse = (w.i0_2) receiver;
        o7.g_2.k($this$Browse, "$this$Browse");
        w.i0_2.c($this$Browse, null, null, androidx.activity.o_2.s(-985654412, true, new BrowseItemsLambda(this.this$0, this.$navController, this.$scope, this.$index, this.$pageState$delegate, this.$tabState$delegate)), 3, null);
        return og.m_2.a;
    }
}
