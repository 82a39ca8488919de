/*
 * Composable body that, unless skipped, gives g0.d0_2.a a TextFieldCardContent as its content,
 * leaving the first five arguments null. The card receives the presetName state object itself, not
 * its current text.
 */
package com.evrarel.preciseq;

/**
 * The top bar's title: a text field card for the presetName state.
 */
public final class TopBarTitle extends zg.i_2 implements yg.p_2 {
        public final i0.u0_2<String> $presetName;
        public final NewMainActivity this$0;

        public TopBarTitle(i0.u0_2<String> presetName, NewMainActivity activity) {
            super(2);
            this.$presetName = presetName;
            this.this$0 = activity;
        }

        @Override
        public final Object a0(Object composerObj, Object changedObj) {
            i0.h_2 composer = (i0.h_2) composerObj;
            // Skipping needs changed & 0xb to be 2 and composer.B() to be true. For example,
            // changed 2 can skip, while changed 0 emits the card.
            if ((((Number) changedObj).intValue() & 0xb ^ 2) == 0 && composer.B()) {
                composer.e();
            } else {
                g0.d0_2.a(null, null, null, null, null, (yg.q_2) androidx.activity.o_2.r(composer, -819878485, new TextFieldCardContent(this.$presetName, this.this$0)), composer, 196608, 31);
            }
            return og.m_2.a;
        }
    }
