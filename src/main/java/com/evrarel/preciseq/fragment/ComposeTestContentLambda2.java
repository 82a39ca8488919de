/*
 * Calls ComposeTestFragment.drawPlaybackControls again with the colors, elevation, border width,
 * modifier and flags captured at construction, using the composer that a0 is given. The changed
 * value passed to a0 is read but takes no part in the call.
 */
package com.evrarel.preciseq.fragment;

public final class ComposeTestContentLambda2 extends zg.i_2 implements yg.p_2 {

	public final ComposeTestFragment this$0;

	public final u0.h_2 $modifier;

	public final long $backgroundColor;

	public final int $$changed;

	public final long $contentColor;

	public final float $elevation;

	public final float $borderWidth;

	public final int $$default;

	public ComposeTestContentLambda2(ComposeTestFragment fragment, long backgroundColor, long contentColor, float elevation, float borderWidth, u0.h_2 modifier, int changed, int defaults) {
		super(2);
		this.this$0 = fragment;
		this.$backgroundColor = backgroundColor;
		this.$contentColor = contentColor;
		this.$elevation = elevation;
		this.$borderWidth = borderWidth;
		this.$modifier = modifier;
		this.$$changed = changed;
		this.$$default = defaults;
	}

	@Override
	public final Object a0(Object composer, Object changed) {
		i0.h_2 $composer = (i0.h_2) composer;
		((Number) changed).intValue();
		// The captured changed mask is ORed with 1, so its low bit is always set: a mask of 6 is
		// passed as 7, and a mask that is already odd stays the same, while the default mask goes
		// through untouched.
		ComposeTestFragment.drawPlaybackControls(
			this.this$0,
			this.$backgroundColor,
			this.$contentColor,
			this.$elevation,
			this.$borderWidth,
			this.$modifier,
			$composer,
			this.$$changed | 1,
			this.$$default
		);
		return og.m_2.a;
	}
}
