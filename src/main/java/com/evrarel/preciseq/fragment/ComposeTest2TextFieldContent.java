/*
 * Three-argument composable callback that draws a text field inside an animated-visibility scope.
 * Each call reads the current title and a colour from itemsState. It then builds keyboard options
 * and a keyboard-action handler from the navigator, fragment, scroll state, enabled state and
 * title. Across calls it keeps one SetQueryAction per title state as the value-change handler.
 */
package com.evrarel.preciseq.fragment;

public final class ComposeTest2TextFieldContent extends zg.i_2 implements yg.q_2 {
    public final x0.w_2 layoutSpec;
    /**
     * Holds the text shown in the field; it is also handed to SetQueryAction and
     * PlaylistSearchKeyboardAction.
     */
    public final i0.u0_2<String> titleState;
    /**
     * Its current value is read through ComposeTest2Fragment.getColorValue and used to build the
     * field's colours on every call.
     */
    public final i0.k2_2<z0.r_2> itemsState;
    public final g4.u_2 navigator;
    public final ComposeTest2Fragment composeFragment;
    public final x0.i_2 scrollState;
    public final i0.u0_2<Boolean> enabledState;

    @Override
    public final Object Z(Object p1, Object p2, Object p3) {
        q.n_2 visibilityScope = (q.n_2) p1;
        i0.h_2 composer = (i0.h_2) p2;
        ((Number) p3).intValue();
        o7.g_2.k(visibilityScope, "$this$AnimatedVisibility");
        String title = ComposeTest2Fragment.readStringCast(titleState);
        d0.s6_2 colors = d0.u6_2.a.b(ComposeTest2Fragment.getColorValue(itemsState), composer, 2097150);
        u0.h_2 modifier = x0.y_2.a(u0.h_2.a_2.k, layoutSpec);
        b0.p0_2 keyboardOptions = new b0.p0_2(0, 3, 7);
        // One handler instance serves every keyboard action.
        PlaylistSearchKeyboardAction playlistSearchKeyboardAction = new PlaylistSearchKeyboardAction(navigator, composeFragment, scrollState, enabledState, titleState);
        // The same instance is passed for all six constructor arguments, so whichever slot fires
        // runs the same handler.
        b0.o0_2 keyboardActions = new b0.o0_2(playlistSearchKeyboardAction, playlistSearchKeyboardAction, playlistSearchKeyboardAction, playlistSearchKeyboardAction, playlistSearchKeyboardAction, playlistSearchKeyboardAction);

        // Remembered value-change callback keyed on the title state
        composer.f(1157296644);
        boolean changed = composer.L(titleState);
        Object object = composer.g();
        // A new SetQueryAction is made only when titleState is reported changed or the slot still
        // holds the sentinel. Otherwise the stored instance is passed on unchanged.
        if (changed || object == i0.h_2.a_2.b) {
            object = new SetQueryAction(titleState);
            composer.z(object);
        }
        composer.F();
        // The title read above is the field's text and the remembered handler is its change
        // callback.
        d0.f7_2.a(title, (yg.l_2) object, modifier, false, false, null, null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, null, null, colors, composer, 0, 24576, 233464);
        return og.m_2.a;
    }

    public ComposeTest2TextFieldContent(x0.w_2 layoutSpec, i0.u0_2<String> titleState, i0.k2_2<z0.r_2> itemsState, g4.u_2 navigator, ComposeTest2Fragment composeFragment, x0.i_2 scrollState, i0.u0_2<Boolean> enabledState) {
        super(3);
        this.layoutSpec = layoutSpec;
        this.titleState = titleState;
        this.itemsState = itemsState;
        this.navigator = navigator;
        this.composeFragment = composeFragment;
        this.scrollState = scrollState;
        this.enabledState = enabledState;
    }
}
