/*
 * Frame layout that, after its children are drawn, paints solid gray over its right half. The
 * paint uses SRC_IN, so only pixels the children already drew are recolored, and transparent areas
 * stay clear.
 */
package com.evrarel.preciseq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MyFrameLayout extends FrameLayout {
    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ColorMatrix grayscaleMatrix = new ColorMatrix();
        grayscaleMatrix.setSaturation(0);
        grayscalePaint = new Paint();
        grayscalePaint.setARGB(255, 150, 150, 150);
        grayscalePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // A software layer gives this view its own bitmap, so SRC_IN blends against just the
        // children's pixels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public Paint grayscalePaint;

    // Tints the right half of the drawn children gray
    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Rect rect = new Rect(getWidth() / 2, 0, getWidth(), getHeight());
        canvas.drawRect(rect, grayscalePaint);
    }
}
