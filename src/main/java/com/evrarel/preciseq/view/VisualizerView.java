package com.evrarel.preciseq.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The waveform timeline inside VisualizerScrollView: one bar per amplitude (one per second of the
 * track), pixelsPerSecond apart, with half a viewport of space before the first and after the
 * last bar. The levels list is its own lock. While paused, colorAnimator fades the bars from the
 * accent color to the disabled color; reversing it brings the accent back.
 */
public class VisualizerView extends View {
    public final List<Float> levels = Collections.synchronizedList(new ArrayList<>());
    public final float pixelsPerSecond;
    public final ValueAnimator colorAnimator;
    public boolean isPaused;
    public int color;
    public final int pausedColor;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pixelsPerSecond = AppUtil.dpToPx(4, context);
        paint.setStrokeWidth(AppUtil.dpToPx(2, context));
        paint.setStrokeCap(Paint.Cap.ROUND);
        pausedColor = context.getColor(R.color.disabled);
        color = pausedColor;
        colorAnimator = ValueAnimator.ofFloat(0f, 1f);
        colorAnimator.setDuration(300L);
        colorAnimator.addUpdateListener(animation -> invalidate());
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    /**
     * Replaces the levels with the amplitudes of the current track, each 0..1.
     */
    public void setAmplitudes(List<? extends Number> amplitudes) {
        synchronized (levels) {
            levels.clear();
            if (amplitudes != null) {
                for (Number amplitude : amplitudes) {
                    levels.add(amplitude.floatValue());
                }
            }
        }
        invalidate();
    }

    /** The scroll view measures its child unbounded: the width is the one PlayingFragment sets, the track's length plus a viewport. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getLayoutParams() != null && getLayoutParams().width > 0) setMeasuredDimension(getLayoutParams().width, getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor((int) new ArgbEvaluator().evaluate(colorAnimator.getAnimatedFraction(), color, pausedColor));
        float centerY = getHeight() / 2f;
        synchronized (levels) {
            float startX = (getWidth() - levels.size() * pixelsPerSecond) / 2f;
            for (int i = 0; i < levels.size(); i++) {
                float x = startX + i * pixelsPerSecond;
                float half = Math.max(levels.get(i), 0.02f) * centerY;
                canvas.drawLine(x, centerY - half, x, centerY + half, paint);
            }
        }
    }
}
