/*
 * Composable content that lays out a row of two children for the captured package: its app label
 * from AppUtil.getAppLabel, then a control that shows loadingState's value and takes a
 * SearchQueryChangeAction as its change handler. The handler gets the same scope, fragment,
 * package name and loadingState that this class holds, so the control reads and changes the same
 * state.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.util.AppUtil;

public final class AppTitleBarContent extends zg.i_2 implements yg.p_2 {
	public final ComposeTest2Fragment fragment;
    public final String packageName;
    public final i0.u0_2<Boolean> loadingState;
    public final ih.y_2 scope;
    
    public AppTitleBarContent(ComposeTest2Fragment fragment, String packageName, i0.u0_2<Boolean> loadingState, ih.y_2 scope) {
        super(2);
        this.fragment = fragment;
        this.packageName = packageName;
        this.loadingState = loadingState;
        this.scope = scope;
    }

    @Override
    public final Object a0(Object object0, Object object1) {
        i0.h_2 composer = (i0.h_2) object0;
        // The changed flags are masked with 0xB and compared with 2; when they match and
        // composer.B() is true, composer.e() is called and the row is not built at all.
        if((((Number) object1).intValue() & 0xB ^ 2) == 0 && composer.B()) {
            composer.e();
        }
        else {
            // Row with the app name and a switch
            u0.h_2.a_2 modifier = u0.h_2.a_2.k;
            u0.h_2 rowModifier = v.v1_2.h(modifier);
            u0.b_2.b_3 verticalAlignment = u0.a_2.a_3.k;
            ComposeTest2Fragment currentFragment = this.fragment;
            String currentPackageName = this.packageName;
            i0.u0_2<Boolean> currentLoadingState = this.loadingState;
            ih.y_2 currentScope = this.scope;
            composer.f(693286680);
            v.d arrangement = v.d.a;
            m1.b0_2 measurePolicy = v.o1_2.a(v.d.b, verticalAlignment, composer);
            composer.f(-1323940314);
            i2.b_2 density = (i2.b_2) composer.J(androidx.compose.ui.platform.t0_2.e_4);
            i2.j_2 layoutDirection = (i2.j_2) composer.J(androidx.compose.ui.platform.t0_2.k_3);
            androidx.compose.ui.platform.e2_2 viewConfig = (androidx.compose.ui.platform.e2_2) composer.J(androidx.compose.ui.platform.t0_2.o_3);
            o1.w_2$a nodeFactory = o1.f_2.a_2.b_4;
            yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content = m1.q_2.a(rowModifier);
            // The row is only built when composer.K() is an i0.d; otherwise e0.a_2.y() runs and
            // throw null raises a NullPointerException, so the code below never runs on that path.
            if(!(composer.K() instanceof i0.d)) {
            	e0.a_2.y();
            	throw null;
            }

            composer.A();
            // composer.q() chooses between creating a node through nodeFactory and calling
            // composer.t() instead.
            if(composer.q()) {
                composer.o(nodeFactory);
            } else {
            	composer.t();
            }

            composer.H();
            // The measure policy, density, layout direction and view configuration are each
            // written through the composer under their own o1.f_2.a_2 key before content is called
            // with updater and 0.
            b1.c_2.Z(composer, measurePolicy, o1.f_2.a_2.e_4);
            b1.c_2.Z(composer, density, o1.f_2.a_2.d_4);
            b1.c_2.Z(composer, layoutDirection, o1.f_2.a_2.f);
            i0.w1_2 updater = androidx.activity.l_2.b(composer, viewConfig, o1.f_2.a_2.g, composer);
            Integer zero = 0;
            ((p0.b_2) (Object) content).Z(updater, composer, zero);
            composer.f(2058660585);
            composer.f(-678309503);
            v.r1_2 rowScope = v.r1_2.a;
            String appName;
            // requireContext throws if the fragment has no context, so this runs only while the
            // fragment is attached; the label is checked with o7.g_2.j before it is used as the
            // first child's text.
            o7.g_2.j(appName = AppUtil.getAppLabel(currentFragment.requireContext(), currentPackageName),
                    "getAppName(\n            \u2026                        )");
            d0.k7_2.b(appName, v.q1_2.a(rowScope, modifier, 1.0F, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 0xFFFC);
            // The control's checked value is read from loadingState each time this body runs, so
            // it follows changes to that state.
            d0.g6_2.a(currentLoadingState.getValue().booleanValue(), new SearchQueryChangeAction(currentScope, currentFragment, currentPackageName, currentLoadingState), null, false, null, null, composer, 0, 60);
            androidx.activity.m_2.c(composer);
        }

        return og.m_2.a;
    }
}
