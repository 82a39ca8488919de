/*
 * Card body for one EQ target entry in a column scope. It calls g0.w0_2.a with slots showing the
 * subtitle, the detail text, a VisualizerContent for the name and index, and a TargetMatchContent
 * for the target and name. The modifier passed with them comes from s.s_2.d over a
 * LaunchEqCoroutineAction that carries the scope, activity, index and name.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.EqTarget;

public final class EqTargetItemCard extends zg.i_2 implements yg.q_2 {
    public final NewMainActivity $activity;
    public final String $detail;
    public final int $index;
    public final String $name;
    public final ih.y_2 $scope;
    public final String $subtitle;
    public final EqTarget $target;

    @Override
    public final Object Z(Object p1, Object p2, Object p3) {


        v.s_2 columnScope = (v.s_2) p1;
        i0.h_2 composer = (i0.h_2) p2;
        int changed = ((Number) p3).intValue();
        o7.g_2.k(columnScope, "$this$MyItemCard");
        // Content is rebuilt unless changed & 81 equals 16 and composer.B() is true, in which case
        // composer.e() is called instead; for example, changed = 16 with B() true builds nothing
        // new.
        if ((changed & 81) != 16 || !composer.B()) {
            g0.w0_2.a((yg.p_2) androidx.activity.o_2.r(composer, -819880917, new TextLabel($subtitle)), s.s_2.d(u0.h_2.a_2.k, false, new LaunchEqCoroutineAction($scope, $activity, $index, $name), 7), (yg.p_2) androidx.activity.o_2.r(composer, -819880344, new NonEmptyTextLabel($detail)), (yg.p_2) androidx.activity.o_2.r(composer, -819880634, new VisualizerContent($name, $index)), (yg.p_2) androidx.activity.o_2.r(composer, -819883875, new TargetMatchContent($target, $name)), null, null, 0.0f, 0.0f, composer, 28038, 480);
        } else {
            composer.e();
        }
        return og.m_2.a;

    }

    public EqTargetItemCard(ih.y_2 coroutineScope, NewMainActivity newMainActivity, int i, String str, String str2, String str3, EqTarget eqTarget) {
        super(3);
        $scope = coroutineScope;
        $activity = newMainActivity;
        $index = i;
        $name = str;
        $subtitle = str2;
        $detail = str3;
        $target = eqTarget;
    }
}
