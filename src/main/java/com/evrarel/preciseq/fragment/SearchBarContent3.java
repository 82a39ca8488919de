/*
 * Z emits the content of a search bar. If changed & 81 is 16 and composer.B() is true, it only
 * calls composer.e(). Otherwise it sizes a modifier with the search_bar_ui_height dimension and
 * passes it, with a ResetToggleAction, to s.s_2.d. It then sets up a column node from that
 * modifier and runs one pass per offset in offsetState. Each pass builds a gradient from the
 * offset and from a BarColorProvider for that index.
 */
package com.evrarel.preciseq.fragment;

import java.util.List;
import java.util.Objects;

import o1.w_2$a;

import yg.a_2;

public final class SearchBarContent3 extends zg.i_2 implements yg.q_2 {
	public final i0.k2_2<og.f_2<Float, Float>> offsetState;
	public final i0.u0_2<og.f_2<Boolean, Boolean>> expandedState;

	public SearchBarContent3(i0.u0_2<og.f_2<Boolean, Boolean>> expandedState,
							 i0.k2_2<og.f_2<Float, Float>> offsetState) {
		super(3);
		this.expandedState = expandedState;
		this.offsetState = offsetState;
	}

	@Override
	public final Object Z(Object receiver, Object composerArg, Object changedArg) {
		v.k_2 scope = (v.k_2) receiver;
		i0.h_2 composer = (i0.h_2) composerArg;
		int changed = ((Number) changedArg).intValue();
		o7.g_2.k(scope, "$this$SearchBar");
		// changed 16 or 18 passes the mask test; 17 or 80 does not.
		if ((changed & 81 ^ 16) == 0 && composer.B()) {
			composer.e();
		} else {
			float barHeight = q6.c_2.y(com.evrarel.preciseq.R.dimen.search_bar_ui_height, composer);
			u0.h_2 sizeModifier = v.v1_2.k(v.v1_2.i(u0.h_2.a_2.k, 1.0F), barHeight);

			// click handler, remembered per expanded state
			composer.f(1157296644);
			boolean expandedChanged = composer.L(expandedState);
			Object toggleAction = composer.g();
			// A new ResetToggleAction replaces the value from composer.g() only when
			// composer.L(expandedState) is true or the value is the i0.h_2.a_2.b marker; otherwise
			// the earlier instance is reused.
			if (expandedChanged || toggleAction == i0.h_2.a_2.b) {
				toggleAction = new ResetToggleAction(expandedState);
				composer.z(toggleAction);
			}
			composer.F();
			u0.h_2 clickableModifier = s.s_2.d(sizeModifier, false, (a_2) toggleAction, 7);
			v.d arrangement = v.d.a;
			v.d.e_2 verticalArrangement = v.d.g;
			u0.b_2.a_2 horizontalAlignment = u0.a_2.a_3.n;

			// column layout node holding one gradient bar per offset value
			composer.f(-483455358);
			m1.b0_2 measurePolicy = v.q_2.a(verticalArrangement, horizontalAlignment, composer);
			composer.f(-1323940314);
			i2.b_2 localDensity = (i2.b_2) composer.J(androidx.compose.ui.platform.t0_2.e_4);
			i2.j_2 localLayoutDirection = (i2.j_2) composer.J(androidx.compose.ui.platform.t0_2.k_3);
			androidx.compose.ui.platform.e2_2 localViewConfiguration =
					(androidx.compose.ui.platform.e2_2) composer.J(androidx.compose.ui.platform.t0_2.o_3);
			Objects.requireNonNull(o1.f_2.g);
			w_2$a nodeFactory = o1.f_2.a_2.b_4;
			yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content = m1.q_2.a(clickableModifier);
			// If e0.a_2.y() returns, throw null raises NullPointerException, so setup goes on only
			// when composer.K() is an i0.d.
			if (!(composer.K() instanceof i0.d)) {
				e0.a_2.y();
				throw null;
			}

			composer.A();
			if (composer.q()) {
				composer.o(nodeFactory);
			} else {
				composer.t();
			}

			composer.H();
			b1.c_2.Z(composer, measurePolicy, o1.f_2.a_2.e_4);
			b1.c_2.Z(composer, localDensity, o1.f_2.a_2.d_4);
			b1.c_2.Z(composer, localLayoutDirection, o1.f_2.a_2.f);
			i0.w1_2 updater = androidx.activity.l_2.b(composer, localViewConfiguration, o1.f_2.a_2.g, composer);
			Integer zero = 0;
			((p0.b_2) (Object) content).Z(updater, composer, zero);
			composer.f(2058660585);
			composer.f(-1163856341);

			List offsets = bh.b_2.z(offsetState.getValue());
			int size = offsets.size();
			for (int index = 0; index < size; index++) {
				Float rangeEnd = 0.0F;
				// OffsetToFractionMapper takes no arguments, so these fixed values only feed the
				// composer.L checks that decide whether a new mapper replaces the one from
				// composer.g().
				Float rangeStart = -3600.0F;
				Float maxFraction = 0.94F;
				composer.f(1618982084);
				boolean keysChanged = composer.L(rangeEnd);
				keysChanged = composer.L(rangeStart) | keysChanged | composer.L(maxFraction);
				Object rememberedMapper = composer.g();
				if (keysChanged || rememberedMapper == i0.h_2.a_2.b) {
					rememberedMapper = new OffsetToFractionMapper();
					composer.z(rememberedMapper);
				}
				composer.F();
				yg.l_2 toFraction = (yg.l_2) rememberedMapper;
				// The mapped offset goes to o0.b_2.v with 0 and 0.94; the same 0.94 is the
				// position of the end-color stop just before the 0.95 break.
				float fraction = o0.b_2.v(((Number) toFraction.h0(offsets.get(index))).floatValue(), 0.0F, 0.94F);

				og.f_2 expanded = ComposeTest2Fragment.readPairSnapshot(expandedState);
				composer.f(1157296644);
				boolean expandedChanged2 = composer.L(expanded);
				Object rememberedColor = composer.g();
				if (expandedChanged2 || rememberedColor == i0.h_2.a_2.b) {
					rememberedColor = va.a_2.o(new BarColorProvider(index, expandedState));
					composer.z(rememberedColor);
				}
				composer.F();
				i0.k2_2 barColor = (i0.k2_2) rememberedColor;

				u0.h_2 barModifier = va.a_2.j(v.v1_2.k(v.v1_2.i(u0.h_2.a_2.k, 0.9F), 20), a0.g_2.a(4));
				z0.m_2 gradient;
				// offsets above -600 get an extra band in the middle color
				if (((Number) offsets.get(index)).floatValue() > -600.0F) {
					// Nine stops in order: startColor at 0 and at toFraction.h0(-600), midColor
					// from that point to fraction, endColor from fraction through 0.94 to 0.95,
					// then barColor's value at 0.95 and at 1.0.
					og.f_2[] stops = new og.f_2[9];
					z0.r_2.a_2 colorCompanion = z0.r_2.b;
					long startColor = z0.r_2.i;
					stops[0] = new og.f_2<>(0.0F, new z0.r_2(startColor));
					stops[1] = new og.f_2<>(toFraction.h0(-600.0F), new z0.r_2(startColor));
					long midColor = z0.r_2.k;
					stops[2] = new og.f_2<>(toFraction.h0(-600.0F), new z0.r_2(midColor));
					stops[3] = new og.f_2<>(fraction, new z0.r_2(midColor));
					long endColor = z0.r_2.n;
					stops[4] = new og.f_2<>(fraction, new z0.r_2(endColor));
					stops[5] = new og.f_2<>(0.94F, new z0.r_2(endColor));
					stops[6] = new og.f_2<>(0.95F, new z0.r_2(endColor));
					stops[7] = new og.f_2<>(0.95F, new z0.r_2(SearchBarContent3.colorValueOf(barColor)));
					// This reads the same field a that colorValueOf returns for stops[7], so the
					// segment from 0.95 to 1.0 has a single color.
					stops[8] = new og.f_2<>(1.0F, new z0.r_2(((z0.r_2) barColor.getValue()).a));
					gradient = z0.m_2.a_2.a(stops);
				} else {
					// At or below -600, for example -1200, midColor is left out and seven stops
					// remain: startColor from 0 to fraction, endColor from fraction to 0.95, then
					// barColor's value from 0.95 to 1.0.
					og.f_2[] stops = new og.f_2[7];
					z0.r_2.a_2 colorCompanion = z0.r_2.b;
					long startColor = z0.r_2.i;
					stops[0] = new og.f_2<>(0.0F, new z0.r_2(startColor));
					stops[1] = new og.f_2<>(fraction, new z0.r_2(startColor));
					long endColor = z0.r_2.n;
					stops[2] = new og.f_2<>(fraction, new z0.r_2(endColor));
					stops[3] = new og.f_2<>(0.94F, new z0.r_2(endColor));
					stops[4] = new og.f_2<>(0.95F, new z0.r_2(endColor));
					stops[5] = new og.f_2<>(0.95F, new z0.r_2(SearchBarContent3.colorValueOf(barColor)));
					stops[6] = new og.f_2<>(1.0F, new z0.r_2(((z0.r_2) barColor.getValue()).a));
					gradient = z0.m_2.a_2.a(stops);
				}
				androidx.activity.o_2.f(p6.b_2.f(barModifier, gradient), composer, 0);
			}
			androidx.activity.m_2.c(composer);
		}

		return og.m_2.a;
	}

	public static final long colorValueOf(i0.k2_2<z0.r_2> state) {
		return state.getValue().a;
	}
}
