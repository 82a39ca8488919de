/*
 * Chooses the top area for a search mode. Z reads the mode's ordinal and composes the TopBar for
 * ordinal 2, a row with an animated tips block and a "tips" label for ordinal 3, and an empty
 * group for every other ordinal. Each case opens its own group key and closes it before the switch
 * ends, so changing the mode swaps one group for another. The captured padding, navigation
 * controller, expanded and collapsed states and tips color state are only read and passed on.
 */
package com.evrarel.preciseq.fragment;

import java.util.Objects;

import o1.w_2$a;

import u0.a_2;

import v.d$b;

public final class ScreenStateLambda extends zg.i_2 implements yg.q_2 {
    public final float $padding;

    public final i0.k2_2<z0.r_2> tips$delegate;

    public final i0.u0_2<Boolean> $collapsed$delegate;

    public final ComposeTest2Fragment this$0;

    public final g4.u_2 $navController;

    public final i0.u0_2<Boolean> $expanded$delegate;

    public final int $$changed;

    public ScreenStateLambda(float padding, ComposeTest2Fragment fragment, g4.u_2 navController, i0.u0_2<Boolean> expandedDelegate, int changed, i0.u0_2<Boolean> collapsedDelegate, i0.k2_2<z0.r_2> tipsDelegate) {
        super(3);
        this.$padding = padding;
        this.this$0 = fragment;
        this.$navController = navController;
        this.$expanded$delegate = expandedDelegate;
        this.$$changed = changed;
        this.$collapsed$delegate = collapsedDelegate;
        this.tips$delegate = tipsDelegate;
    }


    @Override
    public final Object Z(Object o, Object o2, Object o3) {
        ComposeTest2Fragment.SearchMode it = (ComposeTest2Fragment.SearchMode) o;
        i0.h_2 $composer = (i0.h_2) o2;
        int $changed = ((Number) o3).intValue();
        o7.g_2.k(it, "it");
        // When the bits in 14 of the mask are empty, 4 or 2 is ORed in, depending on whether L
        // reports that the mode changed.
        if (($changed & 14) == 0) {
            $changed |= $composer.L(it) ? 4 : 2;
        }
        // This tests ($changed & 91) == 18. A mask of 18 skips the switch when B() is true, while
        // 20 gives 16 ^ 18 = 2 and is composed.
        if (($changed & 91 ^ 18) == 0 && $composer.B()) {
            $composer.e();
        } else {
            // Only ordinals 2 and 3 produce content; 0, 1 and any higher ordinal fall into
            // default.
            switch (it.ordinal()) {
                case 2:
                    $composer.f(987241009);
                    // The captured mask is shifted left by 6, kept to the bits in 896 and ORed
                    // with 56. A mask of 6 becomes 384, stays 384 after the AND, and ends as 440.
                    this.this$0.TopBar(this.$navController, this.$expanded$delegate, $composer, this.$$changed << 6 & 896 | 56);
                    $composer.F();
                    break;
                case 3:
                    $composer.f(987238948);
                    u0.h_2.a_2 companion = u0.h_2.a_2.k;
                    // Padding is applied through v.v1_2.k before v.v1_2.j, and the same padding
                    // value is used again around the label.
                    u0.h_2 modifier = v.v1_2.j(v.v1_2.k(companion, this.$padding));
                    u0.b_2.b_3 alignment = a_2.a_3.k;
                    v.d arrangements = v.d.a;
                    d$b arrangement = v.d.f;
                    float dp = this.$padding;
                    i0.u0_2<Boolean> $collapsed$delegate = this.$collapsed$delegate;
                    g4.u_2 navController = this.$navController;
                    i0.k2_2<z0.r_2> tips$delegate = this.tips$delegate;
                    $composer.f(693286680);
                    m1.b0_2 measurePolicy = v.o1_2.a(arrangement, alignment, $composer);
                    $composer.f(-1323940314);
                    i2.b_2 density = (i2.b_2) $composer.J(androidx.compose.ui.platform.t0_2.e_4);
                    i2.j_2 layoutDirection = (i2.j_2) $composer.J(androidx.compose.ui.platform.t0_2.k_3);
                    androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) $composer.J(androidx.compose.ui.platform.t0_2.o_3);
                    Objects.requireNonNull(o1.f_2.g);
                    w_2$a nodeFactory = o1.f_2.a_2.b_4;
                    yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content = m1.q_2.a(modifier);
                    // This is the same applier check as for the other layout nodes: an applier
                    // that is not an i0.d leads to e0.a_2.y(), followed by a NullPointerException
                    // if that call returns.
                    if (!($composer.K() instanceof i0.d)) {
                        e0.a_2.y();
                        throw null;
                    }
                    $composer.A();
                    if ($composer.q()) {
                        $composer.o(nodeFactory);
                    } else {
                        $composer.t();
                    }
                    $composer.H();
                    b1.c_2.Z($composer, measurePolicy, o1.f_2.a_2.e_4);
                    b1.c_2.Z($composer, density, o1.f_2.a_2.d_4);
                    b1.c_2.Z($composer, layoutDirection, o1.f_2.a_2.f);
                    i0.w1_2 updater = androidx.activity.l_2.b($composer, viewConfiguration, o1.f_2.a_2.g, $composer);
                    ((p0.b_2) (Object) content).Z(updater, $composer, 0);
                    $composer.f(2058660585);
                    $composer.f(-678309503);
                    v.r1_2 rowScope = v.r1_2.a;
                    // The tips block is visible only while the collapsed state reads false. Its
                    // content is a TipsContentLambda wrapped by androidx.activity.o_2.r under key
                    // -819910138.
                    q.m_2.d(rowScope, !ComposeTest2Fragment.readBooleanPlain($collapsed$delegate), null, null, null, null, (yg.q_2) androidx.activity.o_2.r($composer, -819910138, new TipsContentLambda(navController, tips$delegate)), $composer, 1572870, 30);
                    // The label's text color comes from ComposeTest2Fragment.getColorValue on the
                    // tips state, and the label gets 1.0F through v.q1_2.a on a padded modifier.
                    d0.k7_2.b("tips", v.q1_2.a(rowScope, v.v1_2.k(companion, dp), 1.0F, false, 2, null), ComposeTest2Fragment.getColorValue(tips$delegate), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 6, 0, 65528);
                    // Five F() calls close, innermost first, the five groups this case opened:
                    // 987238948, 693286680, -1323940314, 2058660585 and -678309503. One G() comes
                    // after the two innermost of them.
                    $composer.F();
                    $composer.F();
                    $composer.G();
                    $composer.F();
                    $composer.F();
                    $composer.F();
                    break;
                default:
                    // The default case still opens and closes group 987241092, so the composer
                    // sees a group for every mode.
                    $composer.f(987241092);
                    $composer.F();
                    break;
            }
        }
        return og.m_2.a;
    }
}
