/*
 * SearchTitleLambda.INSTANCE passes the vector from bh.b_2.n() to d0.c3_2.b, together with the
 * search_title string resolved through ib.t_2.A, the color z0.r_2.g and the flags 3072 and 4. It
 * is wrapped as searchTitleLambda, and TopAppBarLambda uses that wrapper.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.R;

public final class SearchTitleLambda extends zg.i_2 implements yg.p_2 {
    public static final SearchTitleLambda INSTANCE = new SearchTitleLambda();

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        i0.h_2 composer = (i0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 11 ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            d1.c_2 icon = bh.b_2.n();
            String description = ib.t_2.A(R.string.search_title, composer);
            z0.r_2.a_2 colorCompanion = z0.r_2.b;
            d0.c3_2.b(icon, description, null, z0.r_2.g, composer, 3072, 4);
        }

        return og.m_2.a;
    }

    public SearchTitleLambda() {
        super(2);
    }
}
