/*
 * Two-argument composable body that either skips or draws the ComposeTestFragment scaffold,
 * depending on the change mask and the composer's skip check.
 */
package com.evrarel.preciseq.fragment;

public final class ComposeTestContentLambda3 extends zg.i_2 implements yg.p_2 {
    public final ComposeTestFragment fragment;

    @Override
    public final Object a0(Object p1, Object p2) {
        i0.h_2 composer = (i0.h_2) p1;
        int mask = ((Number) p2).intValue();
        // Skip when no inputs changed and the composer is skipping
        if ((mask & 11 ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            fragment.drawScaffold(composer, 0);
        }

        return og.m_2.a;
    }

    public ComposeTestContentLambda3(ComposeTestFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
