/*
 * Composable body that wraps a ComposeTestContentLambda3 for the same fragment and passes it to
 * a8.n_2.a, unless the change mask allows a skip.
 */
package com.evrarel.preciseq.fragment;

public final class ComposeTestThemeContent extends zg.i_2 implements yg.p_2 {
    public final ComposeTestFragment fragment;

    @Override
    public final Object a0(Object p1, Object p2) {
        i0.h_2 composer = (i0.h_2) p1;
        int changed = ((Number) p2).intValue();
        // Skip when no inputs changed and the composer is skipping
        if ((changed & 0xB ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            // A new ComposeTestContentLambda3 is built on each non-skipped call and wrapped under
            // a fixed key before being passed on.
            a8.n_2.a(false, false, (yg.p_2) androidx.activity.o_2.r(composer, -819902508, new ComposeTestContentLambda3(fragment)), composer, 0x180, 0x3);
        }

        return og.m_2.a;
    }

    public ComposeTestThemeContent(ComposeTestFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
