/*
 * Composable content that draws a star icon for the captured favorite flag: the Filled.Star vector
 * when the flag is true, the Filled.StarBorder vector when it is false, passed with the composer
 * to g0.s0_2.b. Each vector is built lazily the first time it is needed and kept in a static
 * field, so later recompositions reuse the same object instead of rebuilding the path.
 */
package com.evrarel.preciseq;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import i0.Composer;
import i0.MutableState;

public final class FavoriteIconContent extends Lambda implements Function2 {
    public final MutableState<Boolean> favorite;

    public FavoriteIconContent(MutableState<Boolean> favorite) {
        super(2);
        this.favorite = favorite;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer)p1;
        // The body runs unless (p2 & 11) is 2 and the composer can skip.
        if ((((Number) p2).intValue() & 11 ^ 2) != 0 || !$composer.getSkipping()) {
            d1.c_2 icon;
            if (favorite.getValue().booleanValue()) {
                // "Filled.Star" icon, built once and cached
                icon = b0.z0_2.k;
                // The cache is a plain static field checked for null, so it is filled once per
                // process for each variant. Both variants are built the same way and differ only
                // in their path data.
                if (icon == null) {
                    d1.c_2.a_2 builder = new d1.c_2.a_2("Filled.Star");
                    int defaultFillType = d1.m_2.a;
                    z0.r_2.a_2 colorCompanion = z0.r_2.b;
                    long black = z0.r_2.c;
                    z0.n0_2 fill = new z0.n0_2(black);
                    // The command sequence below is closed by p(), and its list path.l becomes the
                    // single filled path of this vector.
                    e.p_2 path = new e.p_2(1);
                    path.B(12.0F, 17.27F);
                    path.z(18.18F, 21.0F);
                    path.A(-1.64F, -7.03F);
                    path.z(22.0F, 9.24F);
                    path.A(-7.19F, -0.61F);
                    path.z(12.0F, 2.0F);
                    path.z(9.19F, 8.63F);
                    path.z(2.0F, 9.24F);
                    path.A(5.46F, 4.73F);
                    path.z(5.82F, 21.0F);
                    path.p();
                    d1.c_2.a_2.a(builder, (List) path.l, fill);
                    // builder.c() produces the vector that is stored in the cache and used for
                    // this and every later draw of the filled star.
                    icon = builder.c();
                    b0.z0_2.k = icon;
                }
            } else {
                // "Filled.StarBorder" icon, built once and cached
                icon = db.a5_2.k;
                if (icon == null) {
                    d1.c_2.a_2 builder = new d1.c_2.a_2("Filled.StarBorder");
                    int defaultFillType = d1.m_2.a;
                    z0.r_2.a_2 colorCompanion = z0.r_2.b;
                    long black = z0.r_2.c;
                    z0.n0_2 fill = new z0.n0_2(black);
                    e.p_2 path = new e.p_2(1);
                    path.B(22.0F, 9.24F);
                    path.A(-7.19F, -0.62F);
                    path.z(12.0F, 2.0F);
                    path.z(9.19F, 8.63F);
                    path.z(2.0F, 9.24F);
                    path.A(5.46F, 4.73F);
                    path.z(5.82F, 21.0F);
                    path.z(12.0F, 17.27F);
                    path.z(18.18F, 21.0F);
                    path.A(-1.63F, -7.03F);
                    path.z(22.0F, 9.24F);
                    path.p();
                    // The border variant holds two command runs, each ended by p(), and both go
                    // into one filled path.
                    path.B(12.0F, 15.4F);
                    path.A(-3.76F, 2.27F);
                    path.A(1.0F, -4.28F);
                    path.A(-3.32F, -2.88F);
                    path.A(4.38F, -0.38F);
                    path.z(12.0F, 6.1F);
                    path.A(1.71F, 4.04F);
                    path.A(4.38F, 0.38F);
                    path.A(-3.32F, 2.88F);
                    path.A(1.0F, 4.28F);
                    path.z(12.0F, 15.4F);
                    path.p();
                    d1.c_2.a_2.a(builder, (List) path.l, fill);
                    icon = builder.c();
                    db.a5_2.k = icon;
                }
            }
            // Whichever branch ran, icon holds that branch's cached or freshly built vector by the
            // time it reaches this call.
            g0.s0_2.b(icon, null, null, 0L, $composer, 48, 12);
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
