/*
 * Draws g0.r0_2.a with the cancel icon singleton only while the held text state's current text is
 * non-empty. The action handed to it is a ClearTextAction over that state.
 */
package com.evrarel.preciseq;

import app.callbacks.ComposableSingletons;

public final class TextClearButtonContent extends zg.i_2 implements yg.p_2 {
    public final i0.u0_2<String> $textState$delegate;

    @Override
    public final Object a0(Object p1, Object p2) {


        i0.h_2 composer = (i0.h_2) p1;
        int i = ((Number) p2).intValue();
        if ((i & 11) != 2 || !composer.B()) {
            // An empty string draws nothing at all; "a" has length 1 and shows the icon.
            if (MediaListComposable.currentText($textState$delegate).length() > 0) {
                ComposableSingletons composableSingletons = ComposableSingletons.INSTANCE;

                i0.u0_2<String> mutableState = $textState$delegate;
                composer.f(1157296644);
                boolean changed = composer.L(mutableState);
                Object rememberedValue = composer.g();
                // A new ClearTextAction is built only when composer.L reports the state as changed
                // or composer.g returns the i0.h_2.a_2.b marker; otherwise the object from
                // composer.g is reused. composer.f and composer.F bracket this lookup.
                if (changed || rememberedValue == i0.h_2.a_2.b) {
                    rememberedValue = new ClearTextAction(mutableState);
                    composer.z(rememberedValue);
                }
                composer.F();
                g0.r0_2.a((yg.a_2) rememberedValue, null, false, null, null, (yg.p_2) ComposableSingletons.cancelIconLambda, composer, 196608, 30);
            }
        } else {
            composer.e();
        }
        return og.m_2.a;

    }

    public TextClearButtonContent(i0.u0_2<String> mutableState) {
        super(2);
        $textState$delegate = mutableState;
    }
}
