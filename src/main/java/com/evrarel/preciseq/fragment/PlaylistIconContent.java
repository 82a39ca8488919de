/*
 * Composable lambda that hands a vector image named "Filled.FeaturedPlayList" and the color from
 * the stored state to d0.c3_2.b. The image is built through the d1.c_2.a_2 builder the first time
 * it is needed and kept in md.a_2.a. Later calls, from this or any other instance, reuse that same
 * image.
 */
package com.evrarel.preciseq.fragment;

import java.util.List;

import i0.Composer;
import i0.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.n0_2;
import z0.r_2;
import kotlin.jvm.internal.Lambda;

public final class PlaylistIconContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final State<r_2> color;

    public PlaylistIconContent(State<r_2> state) {
        super(2);
        this.color = state;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        if ((((num.intValue() & 11) ^ 2) != 0) || !composer2.getSkipping()) {
            // build the icon once and cache it
            d1.c_2 icon = md.a_2.a;
            // Only a call that finds md.a_2.a null builds the path; every later call skips
            // straight to the color lookup.
            if (icon == null) {
                d1.c_2.a_2 builder = new d1.c_2.a_2("Filled.FeaturedPlayList");
                int fillType = d1.m_2.a;
                r_2.a_2 colorCompanion = r_2.b;
                long black = r_2.c;
                n0_2 fill = new n0_2(black);
                // The path calls below form three subpaths separated by p() calls, all added to
                // the builder together with the black fill.
                e.p_2 path = new e.p_2(1);
                path.B(21.0F, 3.0F);
                path.z(3.0F, 3.0F);
                path.s(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.F(14.0F);
                path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.y(18.0F);
                path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.z(23.0F, 5.0F);
                path.s(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.p();
                path.B(12.0F, 11.0F);
                path.z(3.0F, 11.0F);
                path.z(3.0F, 9.0F);
                path.y(9.0F);
                path.F(2.0F);
                path.p();
                path.B(12.0F, 7.0F);
                path.z(3.0F, 7.0F);
                path.z(3.0F, 5.0F);
                path.y(9.0F);
                path.F(2.0F);
                path.p();
                // The collected path.l list and the fill go into the builder before c() returns
                // the image that is then cached.
                d1.c_2.a_2.a(builder, (List) path.l, fill);
                icon = builder.c();
                md.a_2.a = icon;
            }
            // The color is read through getColorValue on every run, so a color change applies
            // without rebuilding the cached image.
            d0.c3_2.b(icon, null, null, ComposeTest2Fragment.getColorValue(this.color), composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
