/*
 * Draws an equalizer curve as gain against a logarithmic frequency axis, with grid lines, dB and
 * Hz labels and a numbered marker for each active filter of a parameter editor. Curve points come
 * from setParameters, which asks ConvolverKernel for the default curve, or from setCurvePoints,
 * which can resample them onto a shared log grid; both end by posting a cache reset and redraw to
 * the UI thread. onSizeChanged builds the frequencies table with one frequency per pixel column,
 * and frequencyToX searches that table, so every x position depends on a size having been set.
 * gainToY maps gain linearly between minY and maxY inside the top and bottom margins, and
 * pixelToGain inverts that mapping for dragging. Compact mode skips the fixed aspect measure and
 * draws only the curve.
 */
package com.evrarel.preciseq.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import androidx.core.graphics.ColorUtils;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import app.download.AppHelper;
import app.download.ConvolverKernel;

public class PeqVisualizerView extends View {
	public Paint linePaint;
	public Paint fillPaint;
	public Paint backgroundPaint;
	public Paint highlightPaint;
	public Paint selectedTextPaint;

	public boolean useSystemAccent = false;

	/**
	 * Upper end of the x axis in Hz; only onSizeChanged reads it, so a new value changes the
	 * mapping from the next size change on.
	 */
	public int maxFrequency = 16000;
	/**
	 * Smallest x gap, in pixels, between curve points that drawCurve joins; clampLabelX also
	 * places edge labels at four times this value.
	 */
	public float minSpacing = AppUtil.dpToPx(0.5f, getContext());

	public PeqParameter.PeqEditor parameters;
	/**
	 * Gain range in dB between the upper edge (maxY) and the lower edge (minY); gainToY and
	 * pixelToGain map linearly across it.
	 */
	public float maxY = 20;
	public float minY;
	{
		minY = -20;
	}
	/**
	 * When set and a bitmap is held, onDraw copies the bitmap and draws nothing else; each repaint
	 * request here sets cachedBitmap back to null first.
	 */
	public boolean cacheEnabled = false;

	public boolean compactMode = false;

	public Paint textPaint;
	/**
	 * Pairs of {frequency in Hz, gain in dB}; the segment search in setCurvePoints and the
	 * left-to-right walk in drawCurve expect ascending frequencies.
	 */
	public List<float[]> points;
	/**
	 * Index i holds the frequency shown at column i from the left edge; its length equals the
	 * width in pixels.
	 */
	public double[] frequencies;
	/**
	 * Baseline of the fill under the curve, the y of zeroYAmplitude; it is only recomputed in
	 * onSizeChanged.
	 */
	public float zeroLineY;
	public Bitmap cachedBitmap;
	public float zeroYAmplitude;
	/** The touch handler of an editable graph; none, and readOnly set, for a graph that only shows a curve. */
	public OnTouchListener listener;
	public boolean readOnly;

	public PeqVisualizerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints(context);
	}

	public PeqVisualizerView(Context context) {
		super(context);
		initPaints(context);
	}

	/**
	 * useSystemAccent is set before initPaints, which reads it to pick the system accent colors
	 * that exist from API 31.
	 */
	public PeqVisualizerView(Context context, boolean themed) {
		super(context);
		useSystemAccent = Build.VERSION.SDK_INT >= 31;
		initPaints(context);
	}

	/**
	 * Also turns on curve-only drawing and the bitmap cache.
	 */
	public PeqVisualizerView(Context context, boolean themed, boolean compact) {
		super(context);
		useSystemAccent = Build.VERSION.SDK_INT >= 31;
		compactMode = true;
		cacheEnabled = true;
		initPaints(context);
	}
	
	/**
	 * Must run before any drawing, since onDraw and drawCurve use these paints without null
	 * checks; the paint copies inherit stroke width, anti-aliasing or text settings from the paint
	 * they are built from.
	 */
	public final void initPaints(Context context) {

		linePaint = new Paint();
		linePaint.setStrokeWidth(Math.round(AppUtil.dpToPx(1, context)));
		linePaint.setAntiAlias(true);
		linePaint.setStyle(Style.STROKE);

		fillPaint = new Paint(linePaint);

		fillPaint.setStyle(Style.FILL);


		// The fill takes the system accent at alpha 96 of 255 when useSystemAccent is set,
		// otherwise a translucent app color.
		fillPaint.setColor(
				useSystemAccent
				? ColorUtils.setAlphaComponent(getResources().getColor(android.R.color.system_accent1_500, null), 96) 
			: context.getColor(R.color.color_accent_transparent));

		Paint backgroundFillPaint = new Paint(fillPaint);
		backgroundFillPaint.setColor(context.getColor(R.color.color_accent_transparent_dark));

		textPaint = new Paint();

		textPaint.setColor(context.getColor(R.color.text_on_primary));
		textPaint.setTextAlign(Align.CENTER);
		textPaint.setTextSize(AppUtil.dpToPx(6, getContext()));
		textPaint.setAntiAlias(true);

		highlightPaint = new Paint(textPaint);
		highlightPaint.setColor(useSystemAccent ? getResources().getColor(android.R.color.system_accent1_500, null) : context.getColor(R.color.color_accent));
		highlightPaint.setTextSize(AppUtil.dpToPx(12, getContext()));

		selectedTextPaint = new Paint(highlightPaint);
		selectedTextPaint.setColor(0xFFFFFFFF);

		Paint selectedBackgroundPaint = new Paint();
		selectedBackgroundPaint.setColor(context.getColor(R.color.grayBackground));

		backgroundPaint = new Paint();
		backgroundPaint.setColor(getResources().getColor(R.color.colorBackground, null));
	}

	/**
	 * Vertical margin in dp; the upper and lower edges are inset by it, while the left and right
	 * edges sit on the view bounds.
	 */
	private float getEdgeSizeDp() {
		return compactMode ? 2 : 20;
	}

	private float getLeftEdge() {
		return 0;
	}

	private float getRightEdge() {
		return getWidth() - getLeftEdge();
	}

	private float getLowerEdge() {
		return getHeight() - getUpperEdge();
	}

	private float getUpperEdge() {
		return AppUtil.dpToPx(getEdgeSizeDp(), getContext());
	}

	/**
	 * Without interpolation the given list itself is kept, and with subtractGainAt1k its arrays
	 * are changed in place: every gain drops by the gain at the start of the last segment spanning
	 * 1000 Hz. For example, 900 Hz at 3 dB and 1100 Hz at 5 dB become 0 and 2 dB; when no segment
	 * spans 1 kHz, nothing shifts.
	 */
	public final void setCurvePoints(List<float[]> points, boolean interpolate, boolean subtractGainAt1k) {
		if (!interpolate) {
			this.points = points;
			if (subtractGainAt1k) {
				float gain1k = 0;
				for (int i = 0; i < this.points.size() - 1; i++) {
					if (this.points.get(i)[0] <= 1000 && 1000 <= this.points.get(i+1)[0]) {
						gain1k = this.points.get(i)[1];
					}
				}
				for (int i = 0; i < this.points.size(); i++) {
					this.points.get(i)[1] -= gain1k;
				}
			}
		} else {
			List<float[]> interpolated = new ArrayList<>();
			// With interpolation, a null input leaves an empty curve and schedules no redraw.
			if (points == null) {
				this.points = interpolated;
				return;
			}
			float[] pp;
			// The 101-point grid is stored in a static field on ConvolverKernel and built once
			// under that class's lock, so concurrent callers share one array.
			synchronized (ConvolverKernel.class) {
				pp = ConvolverKernel.frequencyPoints;
				if (pp == null) {
					// 101 log-spaced frequencies from 2 Hz to 20 kHz
					pp = new float[101];
					pp[0] = 2;
					for (int i = 1; i < 101; i++) {
						double minLog = Math.log(2) / Math.log(2);
						// The exponent runs from 1 to log2(20000) in 100 equal steps; for example
						// i = 50 gives 2^7.64, about 200 Hz, the geometric midpoint of 2 Hz and 20
						// kHz.
						pp[i] = (float) Math.pow(2,
								(Math.log(20000) / Math.log(2) - Math.log(2) / Math.log(2)) * i / 100 + minLog);
					}
					ConvolverKernel.frequencyPoints = pp;
				}
			}
			for (float p : pp) {
				// binary search for the segment that contains p
				int high = points.size() - 2;
				int low = 0;
				while (low <= high) {
					int m = (high - low) / 2 + low;
					float fs = points.get(m)[0];
					float fe = points.get(m+1)[0];
					float gs = points.get(m)[1];
					float ge = points.get(m+1)[1];
					if (fe < p) {
						low = m + 1;
						continue;
					}
					if (fs > p) {
						high = m - 1;
						continue;
					}
					// Linear interpolation in frequency: a segment from 100 Hz at 0 dB to 300 Hz
					// at 4 dB gives t = 0.5 and 2 dB at 200 Hz.
					float t = (p - fs) / (fe - fs);
					interpolated.add(new float[]{p, ge * t + (1f - t) * gs});
					break;
				}
			}
			this.points = interpolated;
		}
		// Unwraps the context to reach the Activity, so the view must live in an Activity, and the
		// redraw is posted to the UI thread; this lets setCurvePoints run on another thread.
		Context ctx = getContext();
		while (!(ctx instanceof Activity) && ctx instanceof ContextWrapper) {
			ctx = ((ContextWrapper) ctx).getBaseContext();
		}
		((Activity) ctx).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Dropping the cache makes onDraw draw the new curve instead of copying the old
				// bitmap.
				cachedBitmap = null;
				invalidate();
			}
		});
	}

	/**
	 * The context must be a ComponentActivity for the cast below. When getEqs returns null, the
	 * new editor is kept but the curve keeps its old points and no redraw is posted.
	 */
	public final void setParameters(PeqParameter.PeqEditor params) {
		parameters = params;
		boolean showTargetCurve = AppHelper.getBooleanPref(getContext(), "peq_show_target_curve", false);

		float[][][] eqMaps = ConvolverKernel.getEqs((ComponentActivity) getContext(), params, true, showTargetCurve);
		if (eqMaps == null)
			return;

		List<float[]> defCurve = ConvolverKernel.computeDefaultCurve(getContext(), eqMaps);

		setCurvePoints(defCurve, false, false);
	}

	/**
	 * Only stored; zeroLineY is derived from it in onSizeChanged.
	 */
	public void setZeroYAmplitude(float amp) {
		zeroYAmplitude = amp;
	}

	public void setMaxFrequency(int maxFrequency) {
		this.maxFrequency = maxFrequency;
	}

	/**
	 * The curve color and stroke width are set on every call, because onDraw also uses linePaint
	 * for the grid and resets its width after this call.
	 */
	public final void drawCurve(Canvas canvas) {
		int curveColor;
		if (useSystemAccent) curveColor = getResources().getColor(android.R.color.system_accent1_500, null);
		else curveColor = getContext().getColor(R.color.colorAccent);
		linePaint.setColor(curveColor);
		linePaint.setStrokeWidth(Math.round(AppUtil.dpToPx(compactMode ? 3 : 1.5f, getContext())));
		float prevY = -1, prevX = -1;
		for (float[] point : points) {
			float p = point[1];
			float y = gainToY(p);
			float x = (float) frequencyToX(point[0]);
			// Points closer than minSpacing to the last joined point are skipped; points beyond
			// the frequency table land on its first or last column.
			if (x - prevX < minSpacing && prevX != -1) continue;
			if (prevX >= 0 && prevY != -1) {
				// Outside compact mode each segment gets a filled quad down to zeroLineY, so the
				// area between the curve and the baseline is shaded.
				if (fillPaint != null && !compactMode) {
					Path path = new Path();
					path.moveTo(prevX, zeroLineY);
					path.lineTo(prevX, prevY);
					path.lineTo(x, y);
					path.lineTo(x, zeroLineY);
					path.close();
					canvas.drawPath(path, fillPaint);
				}
				canvas.drawLine(prevX, prevY, x, y, linePaint);
			}
			prevY = y;
			prevX = x;
		}
	}

	/**
	 * In line mode linePaint takes the given color and lines span the plot height; in number mode
	 * textPaint is used as configured. Labels are centred in the bottom margin: with a 60 px
	 * margin and text 18 px high, the baseline sits 39 px below the lower edge.
	 */
	public final void drawGridLines(Canvas canvas, int[] lines, int color, boolean drawNumbers) {
		if (! drawNumbers) linePaint.setColor(getContext().getColor(color));
		for (int line : lines) {
			float x = (float) frequencyToX(line);
			if (x >= getLeftEdge() && x <= getRightEdge()) {
				if (drawNumbers) {
					String text = String.valueOf(line);
					Rect bounds = new Rect();
					textPaint.getTextBounds(text, 0, text.length(), bounds);
					canvas.drawText(text, clampLabelX(x), (getUpperEdge() + (bounds.bottom - bounds.top)) / 2f + getLowerEdge(), textPaint);
				} else {
					canvas.drawLine(x, getUpperEdge(), x, getLowerEdge(), linePaint);
				}
			}
		}
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Outside compact mode, WRAP_CONTENT height is three quarters of the width plus both
		// margins (400 px wide with 40 px margins gives 300 + 80 = 380). A fixed layout height is
		// used as given; any other value uses the spec size.
		if (! compactMode) {
			int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
			int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
			int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
			int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
			Log.d("PeqVisualizerView", "widthSpecMode " + widthSpecMode + " widthSpecSize " + widthSpecSize + " heightSpecMode " + heightSpecMode + " heightSpecSize " + heightSpecSize);

			Log.d("PeqVisualizerView", " " + MeasureSpec.AT_MOST);
			int measuredWidth = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

			int measuredHeight;
			if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT)
				measuredHeight = measuredWidth / 4 * 3 + Math.round(AppUtil.dpToPx(getEdgeSizeDp() * 2, getContext()));
			else measuredHeight = getLayoutParams().height >= 0 ? getLayoutParams().height : heightSpecSize;
			// finally set the size
			setMeasuredDimension(measuredWidth, measuredHeight);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	public final void onSizeChanged(int width, int height, int oldw, int oldh) {
		super.onSizeChanged(width, height, oldw, oldh);
		int edgesDifference = Math.round(getRightEdge() - getLeftEdge());
		double ratio = maxFrequency / 20.0;
		// inc is the per-column ratio, so column i holds 20 * (maxFrequency / 20)^(i / width). For
		// 800 px and 16000 Hz, inc ≈ 1.0084 and column 400 holds about 566 Hz.
		double inc = Math.pow(Math.E,Math.log(ratio)/(edgesDifference));
		frequencies = new double[edgesDifference];
		for (int i = 0; i < edgesDifference; i++) {
			if (i == 0) frequencies[i] = 20;
			else frequencies[i] = frequencies[i - 1] * inc;
		}
		// Depends on the new height, which is why it is computed here.
		zeroLineY = gainToY(zeroYAmplitude);
		if (cacheEnabled && width > 0 && height > 0)
			cachedBitmap = null;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		if (cacheEnabled && cachedBitmap != null) {
			canvas.drawBitmap(cachedBitmap, 0, 0, null);
			return;
		}

		if (points == null)
			return;
		// Minor grid lines inside each decade; 100, 1000 and 10000 are left out because the major
		// grid below draws them.
		int[] freqRange = new int[] {
				20, 30, 40, 50, 60, 70, 80, 90, 200, 300, 400, 500, 600, 700, 800, 900,
				2000, 3000, 4000, 5000, 6000, 7000, 8000, 9000,
				20000
		};
		if (!compactMode) {
			drawGridLines(canvas, freqRange, R.color.gridSecondary, false);

			// The frame and the dB lines reuse linePaint in the minor-grid color left by the call
			// above.
			canvas.drawLine(getLeftEdge(), getUpperEdge(), getLeftEdge(), getLowerEdge(), linePaint);
			canvas.drawLine(getLeftEdge(), getUpperEdge(), getRightEdge(), getUpperEdge(), linePaint);
			canvas.drawLine(getRightEdge(), getLowerEdge(), getRightEdge(), getUpperEdge(), linePaint);
			canvas.drawLine(getRightEdge(), getLowerEdge(), getLeftEdge(), getLowerEdge(), linePaint);

			// db
			float stepSize = 5;

			textPaint.setTextAlign(Align.LEFT);

			// With the default ±20 range this draws lines from -15 to 15 dB in 5 dB steps,
			// labelled at the left edge through clampLabelX.
			float startY = minY + stepSize;
			for (float y = startY; y < maxY; y += stepSize) {
				float y1 = gainToY(y);
				if (y1 < getUpperEdge() || y1 > getLowerEdge())
					continue;
				canvas.drawLine(getLeftEdge(), y1, getRightEdge(), y1, linePaint);

				String db = String.valueOf((int) y);
				Rect bounds = new Rect();
				textPaint.getTextBounds(db, 0, db.length(), bounds);
				canvas.drawText(db, clampLabelX(getLeftEdge() / 2), y1, textPaint);
			}

			int[] freqTextRange = new int[] {
					20, 100, 1000, 10000
			};
			drawGridLines(canvas, freqTextRange, R.color.gridPrimary, false);

			drawCurve(canvas);

			linePaint.setStrokeWidth(Math.round(AppUtil.dpToPx(1, getContext())));

			// The margins are painted after the curve so that fill or lines drawn beyond the plot
			// area are covered; the labels are drawn after so they stay visible.
			canvas.drawRect(0,0, getRight(), getUpperEdge(), backgroundPaint);
			canvas.drawRect(0, getLowerEdge(), getRight(), getBottom(), backgroundPaint);

			drawGridLines(canvas, freqTextRange, R.color.gridPrimary, true);

			// db
			canvas.drawText("dB", clampLabelX(getLeftEdge() / 2), getUpperEdge(), textPaint);

			Rect bounds = new Rect();
			textPaint.setTextAlign(Align.RIGHT);
			textPaint.getTextBounds("hz", 0, 2, bounds);

			canvas.drawText("hz", clampLabelX(getLeftEdge() / 2 + getRightEdge()), (getUpperEdge() + (bounds.bottom - bounds.top)) / 2f + getLowerEdge(), textPaint);


			Rect r = new Rect();

			// Unselected active filters are drawn first and the selected one last, so its filled
			// marker with white number sits on top; numbers are 1-based positions in the editor.
			if (parameters != null) {
				PeqParameter selected = parameters.selected;
				for (int i = 0; i < parameters.getParameterCount(); i++) {
					PeqParameter peqParameter = parameters.getParameter(i);
					boolean isSelected = (peqParameter == selected);
					if (!isSelected && peqParameter.isOn()) {
						// draw ellipses
						float value = getParameterValue(peqParameter);
						canvas.drawCircle((float) frequencyToX(peqParameter.getFrequency()), gainToY(value), AppUtil.dpToPx(10, getContext()), linePaint);
						canvas.drawCircle((float) frequencyToX(peqParameter.getFrequency()), gainToY(value), AppUtil.dpToPx(10, getContext()), linePaint);

						// draw numbers
						String s = String.valueOf(i + 1);
						highlightPaint.getTextBounds(s, 0, s.length(), r);
						canvas.drawText(s, (float) frequencyToX(peqParameter.getFrequency()), (r.bottom - r.top) / 2f + gainToY(value), highlightPaint);
					}
				}

				// draw ellipse
				if (parameters.hasSelection() && selected.isOn()) {
					float value = getParameterValue(selected);
					canvas.drawCircle((float) frequencyToX(selected.getFrequency()), gainToY(value), AppUtil.dpToPx(10, getContext()), highlightPaint);
					canvas.drawCircle((float) frequencyToX(selected.getFrequency()), gainToY(value), AppUtil.dpToPx(10, getContext()), linePaint);

					// draw number
					String s = String.valueOf(parameters.parameters.indexOf(selected) + 1);
					highlightPaint.getTextBounds(s, 0, s.length(), r);
					canvas.drawText(s, (float) frequencyToX(selected.getFrequency()), (r.bottom - r.top) / 2f + gainToY(value), selectedTextPaint);
				}
			}
		} else {
			drawCurve(canvas);
		}
	}

	/**
	 * Labels whose x is at or left of 0 (the left edge is 0) move to 4 * minSpacing, which is 2
	 * dp.
	 */
	public final float clampLabelX(float x) {
		return x <= 0 ? minSpacing * 4 : x;
	}

	/**
	 * Marker height: gain for types 0, 3 and 4; for types 1 and 2, ripple scaled by 20/29, so a
	 * ripple of 14.5 sits at 10 dB; any other type sits at 0 dB.
	 */
	public final float getParameterValue(PeqParameter peqParameter) {
		switch (peqParameter.getType()) {
			case 0:
			case 3:
			case 4:
				return peqParameter.getGain();
			case 1:
			case 2:
				return peqParameter.getRipple()  / 29f * 20f;
			default:
				return 0;
		}
	}

	/**
	 * Returns the table frequency at the column dX pixels from the selected filter's marker, with
	 * the index clamped to the table; parameters.selected must be non-null.
	 */
	public final float getCurveValueAt(float dX) {
		float x = (float) (frequencyToX(parameters.selected.getFrequency()) + dX);
		int position = Math.round(x - getLeftEdge());
		return (float) frequencies[Math.max(Math.min(position, frequencies.length - 1), 0)];
	}

	/**
	 * Bisection over the frequencies table returning the column whose entry matches, or otherwise
	 * the column whose entry is just below the frequency; values below 20 Hz give column 0 and
	 * values above the table give the last column. With 800 columns up to 16000 Hz, 1000 Hz maps
	 * to column 468.
	 */
	public final double frequencyToX(double frequency) {

		int mid;
		int low = 0;
		int high = frequencies.length;
		mid = (low + high) / 2;
		while (true) {
			if (mid < 0) {
				mid = 0;
				break;
			}
			if (mid > (frequencies.length - 1)) {
				mid = frequencies.length - 1;
				break;
			}
			if (frequencies[mid] == frequency) {
				break;
			}
			if (frequencies[mid] > frequency) {
				high = mid;
			} else if (frequencies[mid] < frequency) {
				low = mid;
			}
			int newMid = (low + high) / 2;
			if (newMid == mid) {
				break;
			}
			mid = newMid;
		}
		return mid + getLeftEdge();
	}

	public final float translateFrequencyToX(float frequency) {
		return (float) frequencyToX(frequency);
	}

	/** The table frequency at column x; a selection is required, as getCurveValueAt needs one. */
	public final float translateXToFrequency(float x) {
		return getCurveValueAt(x - translateFrequencyToX(parameters.selected.getFrequency()));
	}

	public final float translateGainToY(float gain) {
		return gainToY(gain);
	}

	/** The gain at y, clamped to [minY, maxY]; a selection is required, as pixelToGain needs one. */
	public final float translateYToGain(float y) {
		return pixelToGain(y - gainToY(parameters.selected.getGain()));
	}

	/**
	 * maxY maps to the upper edge and minY to the lower; with edges at 40 and 360 px and ±20 dB, 0
	 * dB gives y 200 and 10 dB gives y 120.
	 */
	public final float gainToY(float value) {
		return (1 - (value - minY) / (maxY - minY)) * (getLowerEdge() - getUpperEdge()) + getUpperEdge();
	}

	/**
	 * Takes the selected filter's y, moves it by dY and inverts gainToY, clamping to [minY, maxY];
	 * in the example above, a filter at 0 dB dragged by -80 px gives 10 dB.
	 */
	public final float pixelToGain(float dY) {
		float pixelValue = 1 - (gainToY(parameters.selected.getGain()) + dY - getUpperEdge()) / (getLowerEdge() - getUpperEdge());
		return Math.max(Math.min(pixelValue * (maxY - minY) + minY, maxY), minY);
	}

	/**
	 * Every active marker within 30 dp of the touch gets its clickIndex raised and the highest
	 * wins, the earliest on ties; only the winner is reset to 0. For two overlapping markers A and
	 * B both starting at 0, taps pick A, then B, then A, cycling through stacked markers.
	 */
	public final PeqParameter findClickedParameter(float x, float y) {
		PeqParameter maxParam = null;
		for (int i = 0; i < parameters.getParameterCount(); i++) {
			PeqParameter param = parameters.getParameter(i);
			if (!param.isOn()) continue;
			double r = Math.hypot((float) frequencyToX(param.getFrequency()) - x, gainToY(getParameterValue(param)) - y);

			if (r < AppUtil.dpToPx(30, getContext())) {
				param.clickIndex += 1;
				if (maxParam == null || param.clickIndex > maxParam.clickIndex) {
					maxParam = param;
				}
			}
		}
		if (maxParam != null) {
			maxParam.clickIndex = 0;
			Log.d("PeqVisualizerOnTouch", "getClickedParameter " + (parameters.parameters.indexOf(maxParam) + 1));
		}

		return maxParam;
	}

	/**
	 * Drops the cache and posts a redraw on the UI thread, the same way setCurvePoints ends.
	 */
	public void setIsPeqEnabled(boolean enabled) {
		Context ctx = getContext();
		while (!(ctx instanceof Activity) && ctx instanceof ContextWrapper) {
			ctx = ((ContextWrapper) ctx).getBaseContext();
		}
		((Activity) ctx).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				cachedBitmap = null;
				invalidate();
			}
		});
	}
}
