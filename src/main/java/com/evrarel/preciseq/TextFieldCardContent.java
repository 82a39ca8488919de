/*
 * Card body holding a search text field. It reads the current text from the held state and builds
 * a modifier through v.v1_2 with 56. It takes colors from textFieldDefaults.h and a text style
 * from g0.l3_2.a_5. It passes these to g0.z2_2.a with a SearchTitleContent label, the search icon
 * singleton and a TextClearButtonContent over the same state. Its Function1 argument is an
 * UpdateStringStateAction bound to that state.
 */
package com.evrarel.preciseq;

import app.callbacks.ComposableSingletons;

public final class TextFieldCardContent extends zg.i_2 implements yg.q_2 {
    public final NewMainActivity $activity;
    public final i0.u0_2<String> $textState$delegate;

    @Override
    public final Object Z(Object p1, Object p2, Object p3) {


        v.s_2 columnScope = (v.s_2) p1;
        i0.h_2 composer = (i0.h_2) p2;
        int changedFlags = ((Number) p3).intValue();
        o7.g_2.k(columnScope, "$this$Card");
        // changedFlags = 16 masks to 16, so the field is skipped only when composer.B() is also
        // true; 0 masks to 0 and always rebuilds.
        if ((changedFlags & 81) != 16 || !composer.B()) {
            String text = MediaListComposable.currentText($textState$delegate);
            u0.h_2 modifier = v.v1_2.j(v.v1_2.k(u0.h_2.a_2.k, 56));
            g0.m2_2 textFieldDefaults = g0.m2_2.a_5;
            z0.r_2.a_2 companion = z0.r_2.b;
            // The same z0.r_2.n value goes into textFieldDefaults.h three times, with the t()
            // color of the composer's g0.g0_2.a_5 value as the second argument.
            long j = z0.r_2.n;
            g0.l2_2 colors = textFieldDefaults.h(j, ((g0.f0_2) composer.J(g0.g0_2.a_5)).t(), j, j, composer, 268435251);
            u1.x_2 textStyle = ((g0.k3_2) composer.J(g0.l3_2.a_5)).j;
            i0.u0_2<String> mutableState = $textState$delegate;
            composer.f(1157296644);
            boolean changed = composer.L(mutableState);
            Object rememberedValue = composer.g();
            // The UpdateStringStateAction is recreated only if composer.L flags the state as
            // changed or composer.g gives the i0.h_2.a_2.b marker; otherwise the previous object
            // is reused.
            if (changed || rememberedValue == i0.h_2.a_2.b) {
                rememberedValue = new UpdateStringStateAction((i0.MutableState) mutableState);
                composer.z(rememberedValue);
            }
            composer.F();
            p0.a_2 label = androidx.activity.o_2.r(composer, -819879223, new SearchTitleContent($activity));
            ComposableSingletons composableSingletons = ComposableSingletons.INSTANCE;
            g0.z2_2.a(text, (kotlin.jvm.functions.Function1) rememberedValue, modifier, false, false, textStyle, null, (yg.p_2) label, (yg.p_2) ComposableSingletons.searchIconLambda, (yg.p_2) androidx.activity.o_2.r(composer, -819876483, new TextClearButtonContent($textState$delegate)), null, false, null, null, null, true, 0, null, null, colors, composer, 918552960, 196608, 490584);
        } else {
            composer.e();
        }
        return og.m_2.a;

    }

    public TextFieldCardContent(i0.u0_2<String> mutableState, NewMainActivity newMainActivity) {
        super(3);
        $textState$delegate = mutableState;
        $activity = newMainActivity;
    }
}
