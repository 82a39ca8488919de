/*
 * Composable body that, unless skipped, passes an icon held in the static field o0.b_2.k to
 * d0.c3_2.b. While the field is still null, it first builds the icon, named
 * Filled.RemoveCircleOutline, from one path filled with z0.r_2.c, and stores it in the field.
 */
package com.evrarel.preciseq.fragment;

import i0.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RemoveCircleOutlineIconLambda extends Lambda implements Function2 {
    public static final RemoveCircleOutlineIconLambda INSTANCE = new RemoveCircleOutlineIconLambda();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // The body is skipped only when changed & 11 is 2 and the composer is skipping.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            d1.c_2 removeCircleOutlineIcon = o0.b_2.k;
            if (removeCircleOutlineIcon == null) {
                // the icon is built once and cached
                d1.c_2.a_2 builder = new d1.c_2.a_2("Filled.RemoveCircleOutline");
                long black = z0.r_2.c;
                z0.n0_2 fill = new z0.n0_2(black);
                e.p_2 path = new e.p_2(1);
                // The path has three subpaths, starting at (7, 11), (12, 2) and (12, 20), each
                // ending in p().
                path.B(7.0F, 11.0F);
                path.F(2.0F);
                path.y(10.0F);
                path.F(-2.0F);
                path.z(7.0F, 11.0F);
                path.p();
                path.B(12.0F, 2.0F);
                path.q(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.D(4.48F, 10.0F, 10.0F, 10.0F);
                path.D(10.0F, -4.48F, 10.0F, -10.0F);
                path.C(17.52F, 2.0F, 12.0F, 2.0F);
                path.p();
                path.B(12.0F, 20.0F);
                path.s(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                path.D(3.59F, -8.0F, 8.0F, -8.0F);
                path.D(8.0F, 3.59F, 8.0F, 8.0F);
                path.D(-3.59F, 8.0F, -8.0F, 8.0F);
                path.p();
                // The commands collected in path.l go to the builder with the fill, and
                // builder.c() gives the value that is cached.
                d1.c_2.a_2.a(builder, (List) path.l, fill);
                removeCircleOutlineIcon = builder.c();
                // Because it is stored statically, every later call, from any instance, skips the
                // build.
                o0.b_2.k = removeCircleOutlineIcon;
            }
            d0.c3_2.b(removeCircleOutlineIcon, null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public RemoveCircleOutlineIconLambda() {
        super(2);
    }
}
