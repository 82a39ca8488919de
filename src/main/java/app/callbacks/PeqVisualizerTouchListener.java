/*
 * Turns touches on the PEQ visualizer into edits of the selected parameter. Single-finger drags
 * change gain and frequency, taps select a parameter, and pinches go through the
 * ScaleGestureDetector to change Q and order. Each edit is wrapped in a continuation object and
 * passed to og.a_2.c with the shared scope, which applies it to the editor and redraws the view.
 * The press state recorded at ACTION_DOWN drives every later decision until the next press.
 */
package app.callbacks;

import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.util.ViewUtil;
import com.evrarel.preciseq.view.PeqVisualizerView;

import i0.u0_2;
import ih.y_2;

public final class PeqVisualizerTouchListener implements View.OnTouchListener {
    public final PeqVisualizerView view;
    public final PeqParameter.PeqEditor parameterEditor;
    public final y_2 scope;
    public final ScaleGestureDetector scaleDetector;
    public final u0_2<Boolean> touchActive;
    public float downX;
    public float downY;
    public float downRawX;
    public float downRawY;
    /**
     * A copy of the selected parameter at the last press, used to undo gain and frequency once a
     * second finger lands.
     */
    public PeqParameter savedParameter;
    /**
     * Set by the first multi-pointer event and cleared only at the next ACTION_DOWN; while it is
     * set, drags and taps are ignored.
     */
    public boolean multiTouch;

    public PeqVisualizerTouchListener(PeqVisualizerView view, PeqParameter.PeqEditor parameters, y_2 scope, final u0_2<Boolean> touchActive) {
        // 在這裡監聽手勢，控制拖動、點選和縮放
		this.view = view;
		this.parameterEditor = parameters;
		this.scope = scope;
		this.touchActive = touchActive;

		this.scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleListener());
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
		if (touchActive != null) {
    		touchActive.setValue(true);
		}
		// Every event keeps the parent from taking over the gesture and is fed to the scale
		// detector before any other handling.
		view.getParent().requestDisallowInterceptTouchEvent(true);
        scaleDetector.onTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                multiTouch = false;
                savedParameter = new PeqParameter(parameterEditor.selected);
                parameterEditor.saveSnapshot();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
		}
		if (event.getPointerCount() > 1) {
			// 多指事件。恢復按下時的增益和頻率，並調用 view.setParameters 更新畫面
			parameterEditor.setSelectedGain(savedParameter.getGain());
			parameterEditor.setSelectedFrequency(savedParameter.getFrequency());
			if (!multiTouch) {
				// Redraws only on the first multi-pointer event; later ones reset the same values
				// without repainting.
				view.setParameters(this.parameterEditor);
			}
			multiTouch = true;
		}
		if (multiTouch && touchActive != null && (event.getAction() == MotionEvent.ACTION_CANCEL ||
				event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_OUTSIDE)) {
			touchActive.setValue(false);
		}
		if (!multiTouch) {
			// The tap test always measures from the raw press position, not from the last move.
			boolean isClick  = ViewUtil.isWithinTapSlop(this.view.getContext(), downRawX, downRawY, event.getRawX(), event.getRawY());

			if (event.getAction() == MotionEvent.ACTION_MOVE && !isClick) {
				if (parameterEditor.hasSelection()) {
					// 拖動修改選中的參數
					float gain = view.pixelToGain(event.getY() - downY);
					float freq = view.getCurveValueAt(event.getX() - downX);
					og.a_2.c(scope, null, 0, new DragUpdateContinuation(parameterEditor, gain, freq, view, null), 3);
				}
				// The anchor moves after each drag event, so the next gain and frequency come from
				// the change since the previous move.
				downX = event.getX();
				downY = event.getY();
            }

			if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP ||
					event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                Log.d("PeqVisualizerOnTouch", "isClick " + isClick);
				if (touchActive != null) {
					touchActive.setValue(false);
				}

				if (isClick) {
					// 點選一個參數
					PeqParameter pm = view.findClickedParameter(event.getX(), event.getY());
					if (pm != null) {
						og.a_2.c(scope, null, 0, new SelectParameterContinuation(parameterEditor, pm, view, null), 3);
					}
				}
			}
			Log.d("PeqVisualizerOnTouch", "The action is " + MotionEvent.actionToString(event.getAction()));
        }
		// Every event is consumed.
		return true;
    }

    /**
     * Returning true from onScale lets the detector restart its factor, so each call carries only
     * the change since the previous callback.
     */
    public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            Log.d("PeqCustomFragment", "scaleFactor " + scaleFactor);
            if (parameterEditor.hasSelection()) {
                og.a_2.c(scope, null, 0, new ScaleUpdateContinuation(parameterEditor, scaleFactor, view, null), 3);
            }
            return true;
        }
    }
}
