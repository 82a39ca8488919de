/*
 * Unless the masked flags and composer.B() select composer.e(), a0 takes a vector from the shared
 * static a6.b_2.l, builds and stores it there when that field is null, and hands it with "Cancel"
 * to g0.s0_2.b.
 */
package app.callbacks;

import java.util.List;

/** Composable lambda that shows the "Cancel" icon, building and caching its vector on first use. */
public final class ComposableSingletons$CancelIconLambda extends zg.i_2 implements yg.p_2 {

    public static final ComposableSingletons$CancelIconLambda INSTANCE = new ComposableSingletons$CancelIconLambda();

    public ComposableSingletons$CancelIconLambda() {
        super(2);
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.B()) {
            composer.e();
        } else {
            d1.c_2 cancelIcon = a6.b_2.l;
            // Building happens only while the shared field is null, so later calls reuse the
            // stored vector as long as a6.b_2.l stays set.
            if (cancelIcon == null) {
                d1.c_2.a_2 builder = new d1.c_2.a_2("Filled.Cancel");
                int fillType = d1.m_2.a;
                z0.r_2.a_2 brushCompanion = z0.r_2.b;
                long color = z0.r_2.c;
                z0.n0_2 solidColor = new z0.n0_2(color);
                e.p_2 path = new e.p_2(1);
                // The first subpath starts at (12, 2), passes through (2, 12) and ends back at
                // (12, 2).
                path.B(12.0f, 2.0f);
                path.q(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f);
                path.D(4.47f, 10.0f, 10.0f, 10.0f);
                path.D(10.0f, -4.47f, 10.0f, -10.0f);
                path.C(17.53f, 2.0f, 12.0f, 2.0f);
                path.p();
                // The second subpath lists twelve points after its start, and the last of them,
                // (17, 15.59), is the start again.
                path.B(17.0f, 15.59f);
                path.z(15.59f, 17.0f);
                path.z(12.0f, 13.41f);
                path.z(8.41f, 17.0f);
                path.z(7.0f, 15.59f);
                path.z(10.59f, 12.0f);
                path.z(7.0f, 8.41f);
                path.z(8.41f, 7.0f);
                path.z(12.0f, 10.59f);
                path.z(15.59f, 7.0f);
                path.z(17.0f, 8.41f);
                path.z(13.41f, 12.0f);
                path.z(17.0f, 15.59f);
                path.p();
                // The points in path.l are added with solidColor before builder.c() produces the
                // vector that gets cached.
                d1.c_2.a_2.a(builder, (List) path.l, solidColor);
                cancelIcon = builder.c();
                a6.b_2.l = cancelIcon;
            }
            g0.s0_2.b(cancelIcon, "Cancel", null, 0L, composer, 48, 12);
        }
        return og.m_2.a;
    }
}
