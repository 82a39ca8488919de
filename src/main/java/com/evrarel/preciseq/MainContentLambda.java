/*
 * Composable body that emits one layout node and fills it with text buttons built through
 * g0.a0_2.b. The first button pairs a ConfirmDialogAction with a label drawn from the activity.
 * When isEqual is false, three more buttons follow, and the last one uses a
 * DialogStateSetterAction over showPaywall and showSetup that is cached in the composer. The
 * scope, activity and showSetup state are shared by the click actions, so every button acts on the
 * same dialog state.
 */
package com.evrarel.preciseq;

import java.util.Objects;

import o1.w_2$a;

public final class MainContentLambda extends zg.i_2 implements yg.p_2 {
        public final i0.u0_2<Boolean> $showPaywall;
        public final i0.u0_2<Boolean> $showSetup;
        public final ih.y_2 $scope;
        public final NewMainActivity this$0;

        public MainContentLambda(i0.u0_2<Boolean> showPaywall, i0.u0_2<Boolean> showSetup, ih.y_2 scope, NewMainActivity activity) {
            super(2);
            this.$showPaywall = showPaywall;
            this.$showSetup = showSetup;
            this.$scope = scope;
            this.this$0 = activity;
        }

        @Override
        public final Object a0(Object composerObj, Object changedObj) {
            i0.h_2 composer = (i0.h_2) composerObj;
            // Skip when nothing changed since the last composition
            if ((((Number) changedObj).intValue() & 0xb ^ 2) == 0 && composer.B()) {
                composer.e();
            } else {
                boolean isEqual = o7.g_2.a("googleplay", "googleplay");
                i0.u0_2<Boolean> showPaywall = this.$showPaywall;
                i0.u0_2<Boolean> showSetup = this.$showSetup;
                ih.y_2 scope = this.$scope;
                NewMainActivity activity = this.this$0;
                composer.f(-483455358);
                u0.h_2.a_2 modifier = u0.h_2.a_2.k;
                v.d arrangement = v.d.a;
                m1.b0_2 measurePolicy = v.q_2.a(v.d.d_4, u0.a_2.a_3.m, composer);
                composer.f(-1323940314);
                // The three values read through composer.J are the same ones later stored on the
                // new node with b1.c_2.Z and androidx.activity.l_2.b.
                i2.b_2 density = (i2.b_2) composer.J(androidx.compose.ui.platform.t0_2.e_4);
                i2.j_2 layoutDirection = (i2.j_2) composer.J(androidx.compose.ui.platform.t0_2.k_3);
                androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(androidx.compose.ui.platform.t0_2.o_3);
                Objects.requireNonNull(o1.f_2.g);
                w_2$a nodeFactory = o1.f_2.a_2.b_4;
                yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content = m1.q_2.a(modifier);
                // The node is only emitted when composer.K() is an i0.d. Otherwise e0.a_2.y() runs
                // and the code reaches throw null, which raises a NullPointerException if y()
                // returns.
                if (!(composer.K() instanceof i0.d)) {
                    e0.a_2.y();
                    throw null;
                }
                composer.A();
                // When composer.q() is true, a node is made from nodeFactory through composer.o;
                // otherwise composer.t() is called. Exactly one of the two runs on each pass.
                if (composer.q()) {
                    composer.o(nodeFactory);
                } else {
                    composer.t();
                }
                composer.H();
                // The measure policy, density and layout direction are stored in that order, each
                // under a different o1.f_2.a_2 field. The view configuration follows through
                // androidx.activity.l_2.b.
                b1.c_2.Z(composer, measurePolicy, o1.f_2.a_2.e_4);
                b1.c_2.Z(composer, density, o1.f_2.a_2.d_4);
                b1.c_2.Z(composer, layoutDirection, o1.f_2.a_2.f);
                i0.w1_2 skippableUpdate = androidx.activity.l_2.b(composer, viewConfiguration, o1.f_2.a_2.g, composer);
                Integer num = 0;
                ((p0.b_2) (Object) content).Z(skippableUpdate, composer, num);
                composer.f(2058660585);
                composer.f(-1163856341);
                // The first button is emitted whether or not isEqual holds, and its handler gets
                // showSetup but not showPaywall.
                g0.a0_2.b(new ConfirmDialogAction(scope, activity, showSetup), null, false, null, null, null, null, null, null, (yg.q_2) androidx.activity.o_2.r(composer, -819900655, new BuyGooglePlayButton(activity)), composer, 805306368, 510);
                // Further purchase options outside the Google Play build
                if (!isEqual) {
                    g0.a0_2.b(new PurchaseAction(scope, activity, showSetup), null, false, null, null, null, null, null, null, (yg.q_2) androidx.activity.o_2.r(composer, -819901832, new BuyAlipayLabel(activity)), composer, 805306368, 510);
                    g0.a0_2.b(new StartPurchaseAction(scope, activity, showSetup), null, false, null, null, null, null, null, null, (yg.q_2) androidx.activity.o_2.r(composer, -819898718, new RestoreAlipayButtonContent(activity)), composer, 805306368, 510);
                    composer.f(511388516);
                    // The bitwise | rather than || makes both composer.L calls run every time,
                    // even when the first already reports a change.
                    boolean changed = composer.L(showPaywall) | composer.L(showSetup);
                    Object onClick = composer.g();
                    // A new DialogStateSetterAction is built and handed to composer.z only when a
                    // state changed or composer.g() returned the i0.h_2.a_2.b marker. Otherwise
                    // the object from composer.g() is used as it stands, so the same handler
                    // instance carries over between passes.
                    if (changed || onClick == i0.h_2.a_2.b) {
                        onClick = new DialogStateSetterAction(showPaywall, showSetup);
                        composer.z(onClick);
                    }
                    composer.F();
                    // The cast to yg.a_2 covers both cases: either the newly built handler or the
                    // one read back from composer.g().
                    g0.a0_2.b((yg.a_2) onClick, null, false, null, null, null, null, null, null, (yg.q_2) androidx.activity.o_2.r(composer, -819899148, new EnterKeyButtonLabel(activity)), composer, 805306368, 510);
                }
                androidx.activity.m_2.c(composer);
            }
            return og.m_2.a;
        }
    }
