/*
 * Draws a demonstration curve: each pass samples 20 evenly spaced x positions across the width,
 * marks each with a circle, and joins them with cubic Bezier segments whose control points come
 * from SplineCalculator's tridiagonal solver. Because needsUpdate is set while sampling, the
 * control points are recomputed on every draw.
 */
package com.evrarel.preciseq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.evrarel.preciseq.util.AppUtil;

import app.download.SplineCalculator;

public class SplineView extends View {

	public final SplineCalculator spline = new SplineCalculator();
	public Paint curvePaint;
	public Path curvePath = new Path();

	public SplineView(Context context, AttributeSet attrs) {
		super(context, attrs);

		curvePaint = new Paint();

		curvePaint.setStrokeWidth(Math.round(AppUtil.dpToPx(5, getContext())));
		curvePaint.setStyle(Style.STROKE);
		curvePaint.setAntiAlias(true);

		Paint whitePaint = new Paint();
	}

	@Override
	public final void onDraw(Canvas canvas) {
		float width = getWidth();
		float scale = getResources().getDisplayMetrics().density;

		for (int i = 0; i < 20; i++) {
			float x =  width / (20 - 1f) * i;
			// x is turned into dp and read as degrees, and the sine is scaled by 180/π, so at x =
			// 90 dp the point sits about 57 dp from the top.
			float y = (float) (Math.toDegrees(Math.sin(Math.toRadians(x / scale))) * scale);
			spline.xValues[i] = x;
			spline.yValues[i] = y;
			spline.needsUpdate = true;

			canvas.drawCircle(x, y, AppUtil.dpToPx(10, getContext()), curvePaint);
		}

		// compute the Bezier control points only when the points have changed
		if (spline.needsUpdate) {
			if (spline.solver == null) {
				// Sized for the 19 segments between the 20 points; created once and reused on
				// later draws.
				spline.solver = new SplineCalculator.TridiagonalSolver(19);
			}
			// The x values give the first and second control-point x arrays, and the y values give
			// the matching y arrays, in the order cubicTo reads them below.
			spline.solver.solve(spline.xValues, spline.intervals, spline.slopes);
			spline.solver.solve(spline.yValues, spline.weights, spline.offsets);
			spline.needsUpdate = false;
		}
		curvePath.reset();
		curvePath.moveTo(spline.xValues[0], spline.yValues[0]);
		for (int i = 0; i < 19; i++) {
			curvePath.cubicTo(spline.intervals[i], spline.weights[i], spline.slopes[i], spline.offsets[i], spline.xValues[i + 1], spline.yValues[i + 1]);
		}

		canvas.drawPath(curvePath, curvePaint);
	}

}
