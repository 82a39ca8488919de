/*
 * Draws a horizontal bar whose length follows a fraction of the view width, split into a settled
 * part and an animated part. setDefaultPercent sets the settled end. setPercent animates
 * animatedPercent from its current value to a new target over 100 ms, and each frame redraws the
 * view. onDraw paints the settled stretch in a muted version of the chosen color, then the stretch
 * between the two ends in green or red. The stroke width equals the view height, so each line
 * fills the view vertically.
 */
package com.evrarel.preciseq.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.graphics.ColorUtils;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;

public class BarVisualizerView extends View {
    public Paint paint;
    /**
     * Fraction of the width where the settled bar ends; 0.5 reaches the middle.
     */
    public float percent;
    /**
     * Current animated end, written only by the animator's update listener.
     */
    public float animatedPercent;
    public ValueAnimator animator;
    private int baseColor;

    public BarVisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int strokeWidthDp = 3;
        int strokeWidth = Math.round(AppUtil.dpToPx(strokeWidthDp, context));

        paint = new Paint();
        paint.setARGB(255, 255, 0, 0);

        // setPercent replaces these values before each start.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(100L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the value and invalidates the view so that onDraw uses it.
                animatedPercent = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(0);

        int color = getContext().getColor(R.color.disabled);
        setColor(color);
    }

    public void setColor(int color) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        float highlightedSaturation = 2.0f;
        float totalSaturation = 4.0f;
        // Example: saturation 0.8 becomes 0.4 (halved), and lightness 0.5 becomes 0.4 (times 0.8).
        hsl[1] = hsl[1] * highlightedSaturation / totalSaturation;
        float highlightedValue = 8.0f;
        float totalValue = 10.0f;
        hsl[2] = hsl[2] * highlightedValue / totalValue;
        baseColor = ColorUtils.HSLToColor(hsl);
        paint.setColor(baseColor);
        invalidate();
    }

    public void setPercent(float percent) {
        // Starts from the current animated position rather than from the previous target, so a
        // call made mid-animation carries on without jumping back.
        animator.setFloatValues(animatedPercent, percent);
        animator.start();
    }

    public void setDefaultPercent(float percent) {
        this.percent = percent;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The color is reset on each draw because the second line leaves the paint set to green or
        // red.
        paint.setColor(baseColor);
        canvas.drawLine(0, getHeight() / 2f, getWidth() * percent, getHeight() / 2f, paint);
        // With percent 0.3 and animatedPercent 0.6, green runs from 30% to 60% of the width; with
        // 0.6 and 0.3, red runs back from 60% to 30%.
        int colorResId = animatedPercent > percent ? R.color.eqBarGreen : R.color.eqBarRed;
        paint.setColor(getResources().getColor(colorResId, null));
        canvas.drawLine(getWidth() * percent, getHeight() / 2f,
                getWidth() * animatedPercent, getHeight() / 2f, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stroke is as thick as the full height, so a line centred on the middle row covers
        // the view from top to bottom.
        paint.setStrokeWidth(h);
    }
}
