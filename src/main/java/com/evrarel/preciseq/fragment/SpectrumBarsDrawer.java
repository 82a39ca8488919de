/*
 * Draws a row of gray vertical bars, one per level, centered on the middle line, then overlays a
 * highlight rectangle whose width follows the progress state. Bar x positions start at half the
 * converted padding and step by barSpacing before each bar. The overlay starts at that same
 * half-padding x. The highlight color is read from its state on every call.
 */
package com.evrarel.preciseq.fragment;

import java.util.List;

public final class SpectrumBarsDrawer extends zg.i_2 implements yg.l_2 {
   public final float startPadding;
   public final List<Float> levels;
   public final float heightScale;
   public final float barSpacing;
   public final s.u2_2 progressState;
   public final i0.k2_2<z0.r_2> highlightColor;

   public SpectrumBarsDrawer(float startPadding, List<Float> levels, float heightScale, float barSpacing,
         s.u2_2 progressState, i0.k2_2<z0.r_2> highlightColor) {
      super(1);
      this.startPadding = startPadding;
      this.levels = levels;
      this.heightScale = heightScale;
      this.barSpacing = barSpacing;
      this.progressState = progressState;
      this.highlightColor = highlightColor;
   }

   @Override
   public final Object h0(Object receiver) {
      b1.f_2 scope = (b1.f_2) receiver;
      y0.f_2.d(scope.d());
      float height = y0.f_2.b(scope.d());
      float paddingPx = scope.T(this.startPadding);
      float two = 2;
      // Example: padding converting to 20 px and barSpacing 5 put the first bar at x 15 and the
      // next at 20.
      float x = paddingPx / two;
      float centerY = height / two;
      // One vertical gray bar per level, centered on the middle line
      for (Number level : this.levels) {
         // With heightScale 100, a level of 0.4 gives a 40 px bar from centerY+20 to centerY-20.
         float barHeight = level.floatValue() * this.heightScale;
         x += this.barSpacing;
         float halfBar = barHeight / two;
         long start = q6.c_2.d(x, centerY + halfBar);
         long end = q6.c_2.d(x, centerY - halfBar);
         // 0.8 times barSpacing is passed after the end points; with spacing 5 that is 4.
         b1.f_2.K0(scope, b1.c_2.d(150, 150, 150, 255), start, end, this.barSpacing * 8.0F / 10.0F, 0, null, 0.0F, null, 0, 496,
               null);
      }
      long color = this.highlightColor.getValue().a;
      // Overlay width follows the progress ratio
      long size = androidx.activity.o_2.e((y0.f_2.d(scope.d()) - scope.T(this.startPadding)) * this.progressState.f() / this.progressState.e(),
            y0.f_2.b(scope.d()));
      b1.f_2.n0(scope, color, q6.c_2.d(scope.T(this.startPadding) / 2.0F, 0.0F), size, 0.0F, null, null, 5, 56, null);
      return og.m_2.a;
   }
}
