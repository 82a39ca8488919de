/*
 * Lays out a card body as a column with two clickable list items. The first item's title comes
 * from ModeTitleTextLambda and its text from ModeTextContent, and clicking it runs SetFlagAction2
 * on checkedState. While checkedState holds true, a dialog is also emitted; its dismiss action is
 * ResetBooleanAction on the same state, and its body, SettingsContent, also receives callbacks.
 * After a g0.l0_2.a call, the second item shows GlobalDspAppTitle and runs OpenAppManagerAction
 * with callbacks when clicked.
 */
package com.evrarel.preciseq;

import java.util.Objects;

import o1.w_2$a;

import app.callbacks.ComposableSingletons;

public final class CardContent extends zg.i_2 implements yg.q_2 {
	public CardContent(i0.u0_2<Boolean> checkedState, NewMainActivity newMainActivity, i0.k2_2<Boolean> enabledState, g4.u_2 callbacks) {
		super(3);
		this.checkedState = checkedState;
		this.activity = newMainActivity;
		this.enabledState = enabledState;
		this.callbacks = callbacks;
	}

	@Override
	public final Object Z(Object obj, Object obj2, Object obj3) {
		v.s_2 columnScope = (v.s_2) obj;
		i0.h_2 composer = (i0.h_2) obj2;
		int changed = ((Number) obj3).intValue();
		o7.g_2.k(columnScope, "$this$Card");
		// Same mask test as the other content lambdas: changed 0x10 yields 0 and defers to
		// composer.B(), while changed 0 yields 0x10 and always lays out the column.
		if ((changed & 0x51 ^ 0x10) != 0 || !composer.B()) {
			i0.u0_2<Boolean> checkedState = this.checkedState;
			NewMainActivity newMainActivity = this.activity;
			i0.k2_2<Boolean> enabledState = this.enabledState;
			g4.u_2 callbacks = this.callbacks;
			composer.f(-483455358);
			u0.h_2.a_2 baseModifier = u0.h_2.a_2.k;
			v.d column = v.d.a;
			m1.b0_2 measurePolicy = v.q_2.a(v.d.d_4, u0.a_2.a_3.m, composer);
			composer.f(-1323940314);
			i2.b_2 density = (i2.b_2) composer.J(androidx.compose.ui.platform.t0_2.e_4);
			i2.j_2 direction = (i2.j_2) composer.J(androidx.compose.ui.platform.t0_2.k_3);
			androidx.compose.ui.platform.e2_2 viewConfig = (androidx.compose.ui.platform.e2_2) composer.J(androidx.compose.ui.platform.t0_2.o_3);
			Objects.requireNonNull(o1.f_2.g);
			w_2$a factory = o1.f_2.a_2.b_4;
			yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> setCompose = m1.q_2.a(baseModifier);

            // composer.K() must return an i0.d. Otherwise e0.a_2.y() runs, and the following throw
            // null raises NullPointerException if that call returns, so no layout is emitted.
            if (!(composer.K() instanceof i0.d)) {
				e0.a_2.y();
				throw null;
			}
			composer.A();
			// Either composer.o receives the factory taken from o1.f_2.a_2, or composer.t() runs;
			// both paths then reach the same property updates.
			if (composer.q()) {
				composer.o(factory);
			} else {
				composer.t();
			}
			composer.H();
			// Each value read through composer.J above is paired with its own o1.f_2.a_2 key, and
			// the view configuration is handed over last through androidx.activity.l_2.b.
			b1.c_2.Z(composer, measurePolicy, o1.f_2.a_2.e_4);
			b1.c_2.Z(composer, density, o1.f_2.a_2.d_4);
			b1.c_2.Z(composer, direction, o1.f_2.a_2.f);
			i0.w1_2 updater = androidx.activity.l_2.b(composer, viewConfig, o1.f_2.a_2.g, composer);
            // The column's content lambda receives a changed value of zero.
            Integer num = 0;
			((p0.b_2) (Object) setCompose).Z(updater, composer, num);
			composer.f(2058660585);
			composer.f(-1163856341);
			composer.f(1157296644);
			// The click action is cached. A new SetFlagAction2 is built and passed to composer.z
			// only when composer.L(checkedState) is true or composer.g() returns the i0.h_2.a_2.b
			// marker.
			boolean z = composer.L(checkedState);
			Object onClick = composer.g();
			if (z || onClick == i0.h_2.a_2.b) {
				onClick = new SetFlagAction2(checkedState);
				composer.z(onClick);
			}
			composer.F();
			// baseModifier is shared by both items, so each click modifier starts from the same
			// plain modifier.
			u0.h_2 modifier = s.s_2.d(baseModifier, false, (yg.a_2) onClick, 7);

			g0.w0_2.a((yg.p_2) androidx.activity.o_2.r(composer, -819920683, new ModeTitleTextLambda(newMainActivity, enabledState)), modifier, (yg.p_2) androidx.activity.o_2.r(composer, -819920010, new ModeTextContent(newMainActivity)), null, null, null, null, 0.0f, 0.0f, composer, 390, 504);
			composer.f(251299271);

			// The dialog is emitted only while checkedState is true. ResetBooleanAction is cached
			// the same way as SetFlagAction2, and it reaches the dialog as its first argument.
			if (checkedState.getValue().booleanValue()) {
				a0.f_2 shape = a0.g_2.a(16);
				composer.f(1157296644);
				boolean stateChanged = composer.L(checkedState);
				Object onDismiss = composer.g();
				if (stateChanged || onDismiss == i0.h_2.a_2.b) {
					onDismiss = new ResetBooleanAction(checkedState);
					composer.z(onDismiss);
				}
				composer.F();
				ComposableSingletons singletons = ComposableSingletons.INSTANCE;
				// The confirm and dismiss buttons come from shared ComposableSingletons lambdas,
				// while the title and body are rebuilt on each call from the activity,
				// checkedState and callbacks.
				g0.l_2.a((yg.a_2) onDismiss, (yg.p_2) ComposableSingletons.dialogConfirmButton, null, (yg.p_2) ComposableSingletons.dialogDismissButton, null, (yg.p_2) androidx.activity.o_2.r(composer, -819917352, new EnhancedModeLabel(newMainActivity)), (yg.p_2) androidx.activity.o_2.r(composer, -819917925, new SettingsContent(newMainActivity, checkedState, callbacks)), shape, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16148);
			}
			// This runs on both branches, so it always matches composer.f(251299271) whether or
			// not the dialog was emitted.
			composer.F();
			g0.l0_2.a(null, 0.0f, 0L, composer, 0, 7);

			// Unlike the first item's click action, OpenAppManagerAction is built anew on every
			// run rather than cached through composer.g().
			u0.h_2 modifier5 = s.s_2.d(baseModifier, false, new OpenAppManagerAction(callbacks), 7);

			g0.w0_2.a((yg.p_2) androidx.activity.o_2.r(composer, -819861841, new GlobalDspAppTitle(newMainActivity)), modifier5, null, null, null, null, null, 0.0f, 0.0f, composer, 6, 508);
			androidx.activity.m_2.c(composer);
			return og.m_2.a;
		}
		composer.e();
		return og.m_2.a;
	}

	public final NewMainActivity activity;
	public final i0.u0_2<Boolean> checkedState;
	public final i0.k2_2<Boolean> enabledState;
	public final g4.u_2 callbacks;
}
