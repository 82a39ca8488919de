/*
 * Picks one of two actions from the drawerOpen flag. When the flag is set, it calls b on
 * drawerState. Otherwise it empties the query and passes a ScreenUiClearSuspendAction to og.a_2.c
 * in the captured scope, so the view model's filters and search tracks are cleared too. Both a0
 * and i build fresh instances from the same five captured values, and a0 then runs k immediately
 * with og.m_2.a.
 */
package com.evrarel.preciseq.fragment;

@tg.e_2(c = "com.evrarel.preciseq.fragment.ComposeTest2Fragment$ScreenUI$6$3$1$1$2$1$2$1", f = "ComposeTest2Fragment.kt", l = {}, m = "invokeSuspend")
public final class ScreenUiSuspendAction2 extends tg.i_2 implements yg.p_2 {
    public final x0.w_2 drawerState;
    public final ih.y_2 scope;
    public final i0.u0_2<Boolean> drawerOpen;
    public final i0.u0_2<String> query;
    public final ComposeTest2Fragment fragment;

    @Override
    public final Object a0(Object p0, Object p1) {
        ih.y_2 coroutineScope = (ih.y_2) p0;
        rg.d continuation = (rg.d) p1;
        ScreenUiSuspendAction2 action = new ScreenUiSuspendAction2(this.drawerState, this.scope, this.drawerOpen, this.query, this.fragment, continuation);
        og.m_2 unit = og.m_2.a;
        action.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        androidx.compose.ui.platform.u_2.l(result);
        if (ComposeTest2Fragment.readBooleanSnapshot(this.drawerOpen)) {
            this.drawerState.b();
        } else {
            // The query is emptied here, inside this call, before the clearing action is handed to
            // the scope, so the text reset does not wait on the view-model clearing.
            this.query.setValue("");
            og.a_2.c(this.scope, null, 0, new ScreenUiClearSuspendAction(this.fragment, null), 3);
        }
        return og.m_2.a;
    }

    public ScreenUiSuspendAction2(x0.w_2 drawerState, ih.y_2 coroutineScope, i0.u0_2<Boolean> drawerOpen, i0.u0_2<String> query,
            ComposeTest2Fragment composeTest2Fragment, rg.d<? super ScreenUiSuspendAction2> continuation) {
        super(2, (rg.d) continuation);
        this.drawerState = drawerState;
        this.scope = coroutineScope;
        this.drawerOpen = drawerOpen;
        this.query = query;
        this.fragment = composeTest2Fragment;
    }

    @Override
    public final rg.d<og.m_2> i(Object value, rg.d<?> continuation) {
        return (rg.d<og.m_2>) (rg.d) new ScreenUiSuspendAction2(this.drawerState, this.scope, this.drawerOpen, this.query, this.fragment, (rg.d) continuation);
    }
}
