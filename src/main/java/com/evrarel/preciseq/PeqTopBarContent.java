/*
 * Builds the top bar by passing TopBarTitle and AppBarContent, each wrapped by
 * androidx.activity.o_2.r under its own key, together with ag.a_2.k_3 to g0.n_2.b.
 */
package com.evrarel.preciseq;

public final class PeqTopBarContent extends zg.i_2 implements yg.p_2 {
    public final NewMainActivity activity;
    public final i0.u0_2<String> nameState;
    public final g4.u_2 viewModel;

    public PeqTopBarContent(i0.u0_2<String> state, NewMainActivity activity, g4.u_2 viewModel) {
        super(2);
        nameState = state;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        if ((((Number) obj2).intValue() & 0xb ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            // The title gets the name state and the activity, while AppBarContent gets only the
            // view model for its RefreshAction.
            p0.a_2 title = androidx.activity.o_2.r(composer, -819878788, new TopBarTitle(nameState, activity));
            p0.a_2 navigationIcon = androidx.activity.o_2.r(composer, -819874097, new AppBarContent(viewModel));
            ag.a_2 singletons = ag.a_2.a_5;
            g0.n_2.b((yg.p_2) title, null, (yg.p_2) navigationIcon, (yg.q_2) ag.a_2.k_3, null, null, null, composer, 3462, 114);
        }
        return og.m_2.a;
    }
}
