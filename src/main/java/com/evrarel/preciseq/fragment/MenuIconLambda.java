/*
 * MenuIconLambda.INSTANCE passes a "Filled.Menu" vector, with the description "Menu", to
 * d0.c3_2.b. The vector lives in the static field be.c_2.l. It is assembled from a fill color and
 * one e.p_2 path only while that field is null, so every later call skips the construction. The
 * class is wrapped as menuIconLambda.
 */
package com.evrarel.preciseq.fragment;

import java.util.List;

public final class MenuIconLambda extends zg.i_2 implements yg.p_2 {
    public static final MenuIconLambda INSTANCE = new MenuIconLambda();

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        i0.h_2 composer = (i0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 11 ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            // the "Filled.Menu" vector is built on first use and cached
            d1.c_2 menuIcon = be.c_2.l;
            if (menuIcon == null) {
                d1.c_2.a_2 builder = new d1.c_2.a_2("Filled.Menu");
                int fillType = d1.m_2.a;
                z0.r_2.a_2 colorCompanion = z0.r_2.b;
                long fillColor = z0.r_2.c;
                z0.n0_2 fill = new z0.n0_2(fillColor);
                // The path is built in three groups, each closed by p(), starting at (3,18),
                // (3,13) and (3,6). The first two groups make identical calls with the second
                // coordinate shifted by 5, while the third group orders its steps differently.
                e.p_2 path = new e.p_2(1);
                path.B(3.0F, 18.0F);
                path.y(18.0F);
                path.F(-2.0F);
                path.z(3.0F, 16.0F);
                path.F(2.0F);
                path.p();
                path.B(3.0F, 13.0F);
                path.y(18.0F);
                path.F(-2.0F);
                path.z(3.0F, 11.0F);
                path.F(2.0F);
                path.p();
                path.B(3.0F, 6.0F);
                path.F(2.0F);
                path.y(18.0F);
                path.z(21.0F, 6.0F);
                path.z(3.0F, 6.0F);
                path.p();
                // The path's l list and the fill go into the builder, and c() produces the vector
                // that is then stored in be.c_2.l.
                d1.c_2.a_2.a(builder, (List) path.l, fill);
                menuIcon = builder.c();
                be.c_2.l = menuIcon;
            }

            String description = "Menu";
            // The flags 48 and 12 match those used in CloseIconLambda and ContentLambda.
            d0.c3_2.b(menuIcon, description, null, 0L, composer, 48, 12);
        }

        return og.m_2.a;
    }

    public MenuIconLambda() {
        super(2);
    }
}
