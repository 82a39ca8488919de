/*
 * Touch handler for a PeqVisualizerView that edits the selected filter band held in
 * parameterState. Every event sets busyState to true, stops parent views from intercepting and
 * goes to a ScaleGestureDetector, whose ScaleListener divides the selected band's Q and order by a
 * scaled pinch factor. A one-finger drag sets gain and frequency from the distance moved since the
 * last move. A second finger puts gain and frequency back to their values at ACTION_DOWN, and a
 * tap that ends on a band selects it. Up, cancel and outside set busyState back to false.
 */
package com.evrarel.preciseq.fragment;

import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.util.ViewUtil;
import com.evrarel.preciseq.view.PeqVisualizerView;

public final class PeqVisualizerTouchListener implements View.OnTouchListener {
    public final i0.u0_2<Boolean> busyState;
    public final PeqVisualizerView visualizerView;
    /**
     * Pointer position in view coordinates at the last down or accepted move; each drag step is
     * measured from it, and it moves forward after each move.
     */
    public float downX;
    public float downY;
    /**
     * Screen position at ACTION_DOWN, which stays fixed for the whole gesture, so the tap check
     * measures total travel rather than the last step.
     */
    public float downRawX;
    public float downRawY;
    /**
     * Set when a second pointer appears and cleared only by the next ACTION_DOWN; while it is set,
     * drags and taps are ignored until that gesture ends.
     */
    public boolean multiTouch;
    /**
     * Copy of the selected band taken at ACTION_DOWN; null until the first down.
     */
    public PeqParameter startParameter;
    public final ScaleGestureDetector scaleDetector;
    public final i0.k2_2<PeqParameter.PeqEditor> parameterState;
    public final ComposeTest2Fragment fragment;

    public PeqVisualizerTouchListener(PeqVisualizerView visualizerView, i0.k2_2<PeqParameter.PeqEditor> parameterState, i0.u0_2<Boolean> busyState, ComposeTest2Fragment fragment) {
        this.visualizerView = visualizerView;
        this.parameterState = parameterState;
        this.busyState = busyState;
        this.fragment = fragment;
        // The detector sees every event before onTouch handles it, so a pinch and the
        // pointer-count check below act on the same event.
        scaleDetector = new ScaleGestureDetector(visualizerView.getContext(), new ScaleListener());
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        o7.g_2.k(v, "v");
        o7.g_2.k(event, "event");
        i0.u0_2<Boolean> busy = busyState;
        if (busy != null) {
            busy.setValue(true);
        }

        View fragmentView = fragment.getView();
        o7.g_2.d(fragmentView);
        // This request is made on every event, so a parent does not take over the gesture partway
        // through.
        fragmentView.getParent().requestDisallowInterceptTouchEvent(true);
        scaleDetector.onTouchEvent(event);
        // A down resets the gesture and keeps a new PeqParameter built from the selected band,
        // which a later second finger restores.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            multiTouch = false;
            startParameter = new PeqParameter(ComposeTest2Fragment.readFilterBandCast(parameterState).selected);
            PeqParameter.PeqEditor editor = ComposeTest2Fragment.readFilterBandCast(parameterState);
            editor.saveSnapshot();
            downRawX = event.getRawX();
            downRawY = event.getRawY();
        }

        // A second finger restores gain and frequency from the start of the gesture
        if (event.getPointerCount() > 1) {
            PeqParameter.PeqEditor gainEditor = ComposeTest2Fragment.readFilterBandCast(parameterState);
            PeqParameter start = startParameter;
            o7.g_2.d(start);
            float startGain = start.getGain();
            gainEditor.setSelectedGain(startGain);
            PeqParameter.PeqEditor frequencyEditor = ComposeTest2Fragment.readFilterBandCast(parameterState);
            PeqParameter startForFrequency = startParameter;
            o7.g_2.d(startForFrequency);
            frequencyEditor.setSelectedFrequency(startForFrequency.getFrequency());
            // setParameters is called only on the first event with several pointers; later ones
            // still reset gain and frequency but do not push the editor to the view again.
            if (!multiTouch) {
                visualizerView.setParameters(ComposeTest2Fragment.readFilterBandCast(parameterState));
            }

            multiTouch = true;
        }

        // Ending a multi-pointer gesture only clears busyState: it runs no tap check and changes
        // no selection.
        if (multiTouch && (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_OUTSIDE)) {
            busy = busyState;
            if (busy != null) {
                busy.setValue(false);
            }
        }

        if (!multiTouch) {
            // isClick compares the screen position at ACTION_DOWN with the current one, so the
            // gesture counts as a tap only while ViewUtil.isWithinTapSlop accepts the whole
            // distance.
            boolean isClick = ViewUtil.isWithinTapSlop(visualizerView.getContext(), downRawX, downRawY, event.getRawX(), event.getRawY());
            // Dragging moves the selected band by the distance since the last move event
            if (event.getAction() == MotionEvent.ACTION_MOVE && !isClick) {
                if (ComposeTest2Fragment.readFilterBandCast(parameterState).hasSelection()) {
                    // The y and x offsets since the previous move go through pixelToGain and
                    // getCurveValueAt, and those results are set as the gain and frequency of the
                    // selected band.
                    float actualGain = visualizerView.pixelToGain(event.getY() - downY);
                    float frequency = visualizerView.getCurveValueAt(event.getX() - downX);
                    ComposeTest2Fragment.readFilterBandCast(parameterState).setSelectedGain(actualGain);
                    ComposeTest2Fragment.readFilterBandCast(parameterState).setSelectedFrequency(frequency);
                    // Ripple follows the gain divided by 20; for example a gain of 6 gives 0.3.
                    ComposeTest2Fragment.readFilterBandCast(parameterState).setSelectedRipple(actualGain / 20.0F);
                    visualizerView.setParameters(ComposeTest2Fragment.readFilterBandCast(parameterState));
                }

                // The reference point moves forward on every move past the slop, whether or not a
                // band is selected.
                downX = event.getX();
                downY = event.getY();
            }

            // Any of these ends the gesture and clears the busy flag.
            if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                Log.d("PeqVisualizerOnTouch", o7.g_2.p("isClick ", Boolean.valueOf(isClick)));
                busy = busyState;
                if (busy != null) {
                    busy.setValue(false);
                }

                // Only a gesture that stayed inside the slop selects a band; if
                // findClickedParameter returns null, the selection stays as it was.
                if (isClick) {
                    PeqParameter clicked = visualizerView.findClickedParameter(event.getX(), event.getY());
                    if (clicked != null) {
                        i0.k2_2<PeqParameter.PeqEditor> state = parameterState;
                        PeqParameter.PeqEditor editor = ComposeTest2Fragment.readFilterBandCast(state);
                        editor.selectParameter(clicked);
                        visualizerView.setParameters(state.getValue());
                    }
                }
            }

            Log.d("PeqVisualizerOnTouch", o7.g_2.p("The action is ", MotionEvent.actionToString(event.getAction())));
        }

        // Returning true consumes every event, so this view goes on receiving the rest of the
        // gesture.
        return true;
    }

    /**
     * Inner class, so it reads the parameterState and visualizerView of the listener that encloses
     * it.
     */
    public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public final boolean onScale(ScaleGestureDetector detector) {
            o7.g_2.k(detector, "detector");
            float scaleFactor = detector.getScaleFactor();
            Log.d("PeqCustomFragment", o7.g_2.p("scaleFactor ", Float.valueOf(scaleFactor)));

            float orderRaw;
            float scaleFactor2;
            // With no band selected the pinch changes nothing, but it is still reported as
            // handled.
            if (ComposeTest2Fragment.readFilterBandCast(parameterState).hasSelection()) {
                float one = 1;
                // Doubles the pinch sensitivity around a factor of 1
                scaleFactor2 = (scaleFactor - one) * 2 + one;
                PeqParameter.PeqEditor qEditor = ComposeTest2Fragment.readFilterBandCast(parameterState);
                PeqParameter selected = ComposeTest2Fragment.readFilterBandCast(parameterState).selected;
                o7.g_2.d(selected);
                // For example a factor of 1.1 becomes 1.2, so a Q of 2.4 becomes 2.0; spreading
                // the fingers lowers Q and pinching them together raises it.
                qEditor.setSelectedQ(selected.getQ() / scaleFactor2);
                PeqParameter.PeqEditor orderEditor = ComposeTest2Fragment.readFilterBandCast(parameterState);
                // selected is read again after setSelectedQ, so the order is taken from the band
                // as it stands after the Q change and is divided by the same factor.
                selected = ComposeTest2Fragment.readFilterBandCast(parameterState).selected;
                o7.g_2.d(selected);
                orderRaw = selected.getOrderRaw();
                orderEditor.setSelectedOrder(orderRaw / scaleFactor2);
                visualizerView.setParameters(ComposeTest2Fragment.readFilterBandCast(parameterState));
            }

            return true;
        }
    }
}
