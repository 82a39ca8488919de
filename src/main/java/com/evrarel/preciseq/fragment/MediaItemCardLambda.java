/*
 * Composes one media list entry inside a box whose size it reads. An optional cover image is
 * shifted by the shared offset state, followed by a row whose weighted column holds the title,
 * duration and artist, and then a menu button. The cover comes from the item's icon URI, and the
 * item's extras supply the duration and artist. The captured scope, fragment, item and expanded
 * state go only to the menu click handler. Every f(key) is closed by a later F() in reverse order,
 * so groups must stay balanced on each branch.
 */
package com.evrarel.preciseq.fragment;

import android.content.Context;
import android.os.BaseBundle;
import android.support.v4.media.MediaBrowserCompat;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;

import java.util.Objects;

import o1.f_2$a_2$a;
import o1.f_2$a_2$b;
import o1.f_2$a_2$c;
import o1.f_2$a_2$e;
import o1.w_2$a;

import v.d$j;

public final class MediaItemCardLambda extends zg.i_2 implements yg.q_2 {
	public final boolean $showCover;

	public final float $maxOffset;

	public final long $position;

	public final i0.u0_2<Float> $offset$delegate;

	public final MediaBrowserCompat.MediaItem $item;

	public final ih.y_2 $scope;

	public final ComposeTest2Fragment this$0;

	public final i0.u0_2<Boolean> $isExpanded$delegate;

	public MediaItemCardLambda(boolean showCover, ComposeTest2Fragment fragment, MediaBrowserCompat.MediaItem item, float maxOffset, i0.u0_2<Float> offsetDelegate, long position, ih.y_2 scope, i0.u0_2<Boolean> isExpandedDelegate) {
		super(3);
		this.$showCover = showCover;
		this.this$0 = fragment;
		this.$item = item;
		this.$maxOffset = maxOffset;
		this.$offset$delegate = offsetDelegate;
		this.$position = position;
		this.$scope = scope;
		this.$isExpanded$delegate = isExpandedDelegate;
	}

	@Override
	public final Object Z(Object receiver, Object composer, Object changed) {
		v.o_2 $this$BoxWithConstraints = (v.o_2) receiver;
		i0.h_2 $composer = (i0.h_2) composer;
		int $changed = ((Number) changed).intValue();
		o7.g_2.k($this$BoxWithConstraints, "$this$BoxWithConstraints");
		// When the bits in 14 of the incoming mask are empty, the receiver's state is taken from
		// L: 4 is ORed in if L reports a change, 2 otherwise.
		if (($changed & 14) == 0) {
			$changed |= $composer.L($this$BoxWithConstraints) ? 4 : 2;
		}
		// Because & binds tighter than ^, this tests ($changed & 91) == 18. A mask of 18 skips the
		// body when B() is true, and so does 22, whose 4 bit lies outside 91. A mask of 20 gives
		// 16 ^ 18 = 2, so the body is composed.
		if (($changed & 91 ^ 18) == 0 && $composer.B()) {
			$composer.e();
		} else {
			/* Cover image, shown only when enabled */
			$composer.f(1287802994);
			// A valid icon URI is used directly. Otherwise the request falls back to the
			// default_cover_small drawable id, which is also assigned to the builder's field F.
			if (this.$showCover) {
				Object coverUri = AppUtil.isUriValid(this.this$0.requireContext(), this.$item.getDescription().getIconUri())
					? this.$item.getDescription().getIconUri() : Integer.valueOf(R.drawable.default_cover_small);
				$composer.f(604400049);
				i5.d g = eb.e5_2.m(l5.g_2.a, $composer);
				$composer.f(604401818);
				// The request builder takes its Context from the composition local read through J.
				t5.h_2.a_2 a2 = new t5.h_2.a_2((Context) $composer.J(androidx.compose.ui.platform.z_2.b_4));
				a2.c = coverUri;
				a2.F = R.drawable.default_cover_small;
				a2.G = null;
				l5.c_2 painter = l5.f_2.a(a2.a(), g, $composer);
				// These two F() calls close the groups opened by f(604401818) and f(604400049),
				// innermost first.
				$composer.F();
				$composer.F();

				u0.h_2 modifier = v.v1_2.t(v.v1_2.i(u0.h_2.a_2.k, 1.0F), null, 3);
				u0.h_2 modifier2 = zc.u0_2.j(modifier);
				i0.k2_2 offset$delegate = this.$offset$delegate;
				int i = ComposeTest2Fragment.DEFAULT_TIMEOUT;
				float offsetValue = ((Number) offset$delegate.getValue()).floatValue();
				float firstBound = $this$BoxWithConstraints.e();
				float two = 2;
				float secondBound = $this$BoxWithConstraints.f();
				// The second value is (e() / 2 - f() / 2) times the offset state, divided by 3.
				// With e() = 600, f() = 300 and an offset of 1, it is (300 - 150) / 3 = 50, and an
				// offset of 0 gives 0.
				u0.h_2 offset = va.a_2.B(modifier2, 0.0F, (firstBound / two - secondBound / two) * offsetValue / 3,
						1
				);
				Float maxOffset = this.$maxOffset;
				i0.u0_2<Float> offset$delegate2 = this.$offset$delegate;
				float maxOffsetValue = this.$maxOffset;
				$composer.f(511388516);
				boolean stateChanged = $composer.L(maxOffset) | $composer.L(offset$delegate2);
				Object remembered = $composer.g();
				// The CoverOffsetLambda is rebuilt only when L reports a change in the max offset
				// or the offset state, or when the slot still holds i0.h_2.a_2.b. In every other
				// case the stored instance is reused across recompositions.
				if (stateChanged || remembered == i0.h_2.a_2.b) {
					remembered = new CoverOffsetLambda(maxOffsetValue, offset$delegate2);
					$composer.z(remembered);
				}
				$composer.F();

				u0.h_2 imageModifier = zc.u0_2.D(offset, (yg.l_2) remembered);
				s.i1_2.a(painter, null, imageModifier, null, m1.f_2.a_2.b, 0.0F, null, $composer, 24624, 104);

			}
			// Closes group 1287802994 whether or not the cover was drawn, so hiding the cover
			// keeps the groups balanced.
			$composer.F();

			/* Row with title, duration, artist and menu button */
			u0.h_2.a_2 companion = u0.h_2.a_2.k;
			u0.h_2 rowModifier = v.v1_2.h(companion);
			MediaBrowserCompat.MediaItem item = this.$item;
			long position = this.$position;
			ih.y_2 scope = this.$scope;
			ComposeTest2Fragment fragment = this.this$0;
			i0.u0_2<Boolean> isExpanded$delegate = this.$isExpanded$delegate;
			$composer.f(693286680);
			v.d arrangements = v.d.a;
			d$j spacing = v.d.b;
			m1.b0_2 measurePolicy = v.o1_2.a(spacing, u0.a_2.a_3.j, $composer);
			$composer.f(-1323940314);
			i0.l2_2 densityLocal = androidx.compose.ui.platform.t0_2.e_4;
			i2.b_2 density = (i2.b_2) $composer.J(densityLocal);
			i0.l2_2 layoutDirectionLocal = androidx.compose.ui.platform.t0_2.k_3;
			i2.j_2 layoutDirection = (i2.j_2) $composer.J(layoutDirectionLocal);
			i0.l2_2 viewConfigurationLocal = androidx.compose.ui.platform.t0_2.o_3;
			androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) $composer.J(viewConfigurationLocal);
			Objects.requireNonNull(o1.f_2.g);
			w_2$a nodeFactory = o1.f_2.a_2.b_4;
			yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content = m1.q_2.a(rowModifier);
			// If the applier returned by K() is not an i0.d, e0.a_2.y() is called, and throw null
			// raises a NullPointerException should it return.
			if (!($composer.K() instanceof i0.d)) {
				e0.a_2.y();
				throw null;
			}
			$composer.A();
			// q() decides between passing the node factory to o and calling t(). The property
			// writes that follow run in either case.
			if ($composer.q()) {
				$composer.o(nodeFactory);
			} else {
				$composer.t();
			}
			$composer.H();
			f_2$a_2$c setMeasurePolicy = o1.f_2.a_2.e_4;
			// The measure policy, density, layout direction and view configuration are each
			// written through b1.c_2.Z with their matching setter. The last write goes through
			// androidx.activity.l_2.b, which also returns the updater passed to the row content.
			b1.c_2.Z($composer, measurePolicy, setMeasurePolicy);
			f_2$a_2$a setDensity = o1.f_2.a_2.d_4;
			b1.c_2.Z($composer, density, setDensity);
			f_2$a_2$b setLayoutDirection = o1.f_2.a_2.f;
			b1.c_2.Z($composer, layoutDirection, setLayoutDirection);
			f_2$a_2$e setViewConfiguration = o1.f_2.a_2.g;
			i0.w1_2 updater = androidx.activity.l_2.b($composer, viewConfiguration, setViewConfiguration, $composer);
			((p0.b_2) (Object) content).Z(updater, $composer, 0);
			$composer.f(2058660585);
			$composer.f(-678309503);
			v.r1_2 rowScope = v.r1_2.a;
			// The column modifier gets 1.0F through v.q1_2.a on the row scope and then rowScope.b.
			// The menu button later gets rowScope.b alone.
			u0.h_2 modifier = v.v1_2.g(v.q1_2.a(rowScope, companion, 1.0F, false, 2, null));
			u0.b_2.b_3 centerVertically = u0.a_2.a_3.k;
			u0.h_2 modifier2 = rowScope.b(modifier);


			v.d.e_2 columnArrangement = v.d.g;
			$composer.f(-483455358);
			m1.b0_2 columnPolicy = v.q_2.a(columnArrangement, u0.a_2.a_3.m, $composer);
			$composer.f(-1323940314);
			i2.b_2 density2 = (i2.b_2) $composer.J(densityLocal);
			i2.j_2 layoutDirection2 = (i2.j_2) $composer.J(layoutDirectionLocal);
			androidx.compose.ui.platform.e2_2 viewConfiguration2 = (androidx.compose.ui.platform.e2_2) $composer.J(viewConfigurationLocal);
			yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content2 = m1.q_2.a(modifier2);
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
			f_2$a_2$c measurePolicySetter = setMeasurePolicy;
			// b7.k_2.b receives, for the column, the same four values and setters that were
			// written one by one for the outer row.
			i0.w1_2 updater2 = b7.k_2.b($composer, $composer, columnPolicy, setMeasurePolicy, $composer, density2, setDensity, $composer, layoutDirection2, setLayoutDirection, $composer, viewConfiguration2, setViewConfiguration, $composer);
			((p0.b_2) (Object) content2).Z(updater2, $composer, 0);
			// One call passes three group keys, and the first and last of them equal keys already
			// opened for the outer row.
			a1.k_2.c($composer, 2058660585, -1163856341, 693286680);


			m1.b0_2 titleRowPolicy = v.o1_2.a(spacing, centerVertically, $composer);
			$composer.f(-1323940314);
			i2.b_2 density3 = (i2.b_2) $composer.J(densityLocal);
			i2.j_2 layoutDirection3 = (i2.j_2) $composer.J(layoutDirectionLocal);
			androidx.compose.ui.platform.e2_2 viewConfiguration3 = (androidx.compose.ui.platform.e2_2) $composer.J(viewConfigurationLocal);
			yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content3 = m1.q_2.a(companion);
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
			i0.w1_2 updater3 = b7.k_2.b($composer, $composer, titleRowPolicy, measurePolicySetter, $composer, density3, setDensity, $composer, layoutDirection3, setLayoutDirection, $composer, viewConfiguration3, setViewConfiguration, $composer);
			((p0.b_2) (Object) content3).Z(updater3, $composer, 0);
			$composer.f(2058660585);
			$composer.f(-678309503);
			// String.valueOf turns a null title into the text "null" rather than throwing.
			String value = String.valueOf(item.getDescription().getTitle());
			i0.l2_2 typography = d0.o7_2.a_5;
			u1.x_2 d = ((d0.n7_2) $composer.J(typography)).h;
			d0.k7_2.b(value, v.q1_2.a(rowScope, companion, 1.0F, false, 2, null), position, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, null, d, $composer, 0, 3120, 22520);
			androidx.activity.o_2.f(v.v1_2.s(companion, 8), $composer, 6);
			BaseBundle extras = item.getDescription().getExtras();
			Long duration;
			// Missing extras leave duration null. Extras without the duration key give 0 through
			// getLong's default, and AppUtil.formatDuration then formats that value.
			if (extras == null) {
				duration = null;
			} else {
				duration = extras.getLong("android.media.metadata.DURATION", 0L);
			}
			o7.g_2.d(duration);
			String durationText;
			o7.g_2.j(durationText = AppUtil.formatDuration(duration), "msToString(\n            \u2026                        )");
			d0.k7_2.b(durationText, null, position, 0L, null, null, null, 0L, null, null, 0L, 0, false,
				0,
				null, ((d0.n7_2) $composer.J(typography)).l, $composer, 0, 0, 32762
			);
			// Four F() calls and one G() close the title row, leaving the column open for the
			// artist line.
			$composer.F();
			$composer.F();
			$composer.G();
			$composer.F();
			$composer.F();
			BaseBundle extras2 = item.getDescription().getExtras();
			String value2;
			if (extras2 == null) {
				value2 = null;
			} else {
				value2 = extras2.getString("android.media.metadata.ARTIST");
			}
			// A null artist, whether from absent extras or a missing key, is shown as an empty
			// string by k7Text.
			k7Text(value2, position, $composer);
			// This second run of F() and G() closes the column, so only the outer row is left
			// open.
			$composer.F();
			$composer.F();
			$composer.G();
			$composer.F();
			$composer.F();
			// The click handler captures the scope, fragment, item and expanded state, and
			// rowScope.b is applied to the button's modifier.
			MenuClickLambda onClick = new MenuClickLambda(scope, fragment, item, isExpanded$delegate);
			u0.h_2 clickable = rowScope.b(v.v1_2.u(companion, null, 3));
			BackdropLambdas singletons = BackdropLambdas.INSTANCE;
			d0.b3_2.a(onClick, clickable, false, null, (yg.p_2) BackdropLambdas.menuIconLambda, $composer, 24576, 12);
			androidx.activity.m_2.c($composer);
		}
		return og.m_2.a;
	}

	/**
	 * Draws the artist line with the typography's h style. A null artist is replaced by "" before
	 * d0.k7_2.b is called.
	 */
	private static void k7Text(String artist, long position, i0.h_2 $composer) {
		d0.k7_2.b((!(artist == null) ? artist : ""), null, position, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, null, ((d0.n7_2) $composer.J(d0.o7_2.a_5)).h, $composer, 0, 3120, 22522);
	}
}
