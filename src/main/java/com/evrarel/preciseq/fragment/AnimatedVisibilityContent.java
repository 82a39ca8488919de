/*
 * Carries five state and source objects plus the host fragment, all captured at construction, into
 * a single d0.b3_2.a call each time Z runs. Of Z's three arguments only the composer is used, and
 * the return value is always og.m_2.a. The first argument bundles mediaSource, hostFragment,
 * listStyle, expandedState and queryState into a SearchSubmitAction, while itemsState is reached
 * only through the wrapped UiStateContentLambda.
 */
package com.evrarel.preciseq.fragment;

    public final class AnimatedVisibilityContent extends zg.i_2 implements yg.q_2 {
        public final i0.u0_2<Boolean> expandedState;
        public final g4.u_2 mediaSource;
        public final x0.i_2 listStyle;
        public final i0.k2_2<z0.r_2> itemsState;
        public final i0.u0_2<String> queryState;
        public final ComposeTest2Fragment hostFragment;

        @Override
        public final Object Z(Object scope, Object composer, Object changed) {
            i0.h_2 composer2 = (i0.h_2) composer;
            // expandedState is read again on every call to pick the second argument: the v.v1_2.h
            // form when it is false, and the s.s_2.d form with NoOpAction2 when it is true.
            d0.b3_2.a(new SearchSubmitAction(mediaSource, hostFragment, listStyle, expandedState, queryState),
                    !ComposeTest2Fragment.readBooleanSnapshot(this.expandedState) ? v.v1_2.h(u0.h_2.a_2.k) :
                            s.s_2.d(v.v1_2.f(u0.h_2.a_2.k, 1.0F), false, NoOpAction2.INSTANCE, 7),
                    false, null,
                    (yg.p_2) androidx.activity.o_2.r(composer2, -819860957, new UiStateContentLambda(itemsState)),
                    composer2, 24576, 12);
            return og.m_2.a;
        }

        public AnimatedVisibilityContent(g4.u_2 mediaSource, ComposeTest2Fragment hostFragment, x0.i_2 listStyle, i0.u0_2<Boolean> expandedState, i0.u0_2<String> queryState, i0.k2_2<z0.r_2> itemsState) {
            super(3);
            this.mediaSource = mediaSource;
            this.hostFragment = hostFragment;
            this.listStyle = listStyle;
            this.expandedState = expandedState;
            this.queryState = queryState;
            this.itemsState = itemsState;
        }
    }
