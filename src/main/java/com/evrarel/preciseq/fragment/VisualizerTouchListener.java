/*
 * Turns touches on the PEQ visualizer into edits of the selected band. A one-finger drag past the
 * tap slop moves the band's gain and frequency. A lift that stays within the slop selects the band
 * under the finger. A pinch, passed to the nested ScaleListener, scales Q and order. The fields
 * carry state from ACTION_DOWN through the rest of the gesture, so later events rely on the values
 * set there.
 */
package com.evrarel.preciseq.fragment;

import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.util.ViewUtil;

import math.ScaleCurve;

public final class VisualizerTouchListener implements View.OnTouchListener {
    public float lastX;
    public float lastY;
    public boolean pinching;
    /**
     * Band values at the start of the gesture, restored for as long as more than one finger is
     * down.
     */
    public PeqParameter startParameter;
    public float downRawX;
    public float downRawY;
    public ScaleGestureDetector scaleDetector;
    public final PeqCustomFragment fragment;

    public VisualizerTouchListener(PeqCustomFragment fragment) {
        this.fragment = fragment;
        this.scaleDetector = new ScaleGestureDetector(fragment.getContext(), new ScaleListener());
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        // Stops parent views from taking over the gesture, so a drag on the graph is not turned
        // into a scroll.
        fragment.getView().getParent().requestDisallowInterceptTouchEvent(true);

        System.currentTimeMillis();

        // The scale detector sees every event, including the down and up events it needs to track
        // a pinch.
        scaleDetector.onTouchEvent(motionEvent);

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = motionEvent.getX();
            lastY = motionEvent.getY();
            pinching = false;
            startParameter = new PeqParameter(fragment.peqBands.selected);
            fragment.peqBands.saveSnapshot();
            downRawX = motionEvent.getRawX();
            downRawY = motionEvent.getRawY();
        }

        // With more than one pointer, gain and frequency stay where the gesture started
        if (motionEvent.getPointerCount() > 1) {
            // These calls undo any move the first finger made before the second one landed. The
            // redraw is requested only on the switch into pinching, and pinching stays set until
            // the next ACTION_DOWN.
            fragment.peqBands.setSelectedGain(startParameter.getGain());
            fragment.peqBands.setSelectedFrequency(startParameter.getFrequency());
            if (!pinching) {
                 fragment.requestRedraw();
            }
            pinching = true;
        }

        if (!pinching) {
            boolean isClick = ViewUtil.isWithinTapSlop
                    (fragment.getContext(), downRawX, downRawY, motionEvent.getRawX(), motionEvent.getRawY());

            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                if (!isClick) {
                    if(fragment.peqBands.hasSelection()) {
                        // Gain and frequency come from the pointer's offset since the last handled
                        // move, converted by the visualizer. Ripple is set to one twentieth of the
                        // gain, so a gain of 6 gives a ripple of 0.3.
                        float newGain = fragment.visualizer.pixelToGain
                                ((motionEvent.getY() - lastY));

                        float newFreq = fragment.visualizer.getCurveValueAt(motionEvent.getX() - lastX);

                        fragment.peqBands.setSelectedGain(newGain);
                        fragment.peqBands.setSelectedFrequency(newFreq);
                        fragment.peqBands.setSelectedRipple(newGain / 20.0F);

                        fragment.requestRedraw();

                        fragment.bandAdapter.notifyDataSetChanged();
                    }

                    // Updated only once the pointer has left the tap slop, so small moves inside
                    // it are not consumed as offsets.
                    lastX = motionEvent.getX();
                    lastY = motionEvent.getY();
                }
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL ||
                    motionEvent.getAction() == MotionEvent.ACTION_UP ||
                    motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {

                Log.d("PeqVisualizerOnTouch", "isClick " + isClick);
                // A lift within the slop counts as a tap and hit-tests the graph; a miss leaves
                // the selection unchanged.
                if(isClick) {
                    PeqParameter selectedBand =  fragment.visualizer.findClickedParameter
                            (motionEvent.getX(), motionEvent.getY());

                    if (selectedBand != null) {
                        fragment.peqBands.selectParameter(selectedBand);
                        fragment.requestRedraw();
                    }
                }
            }
        }
        // Returning true keeps the rest of the gesture coming to this listener.
        return true;
    }

    public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public final boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            Log.d("PeqCustomFragment", "scaleFactor " + scaleFactor);
            if (fragment.peqBands.hasSelection()) {
                PeqParameter.PeqEditor pa = fragment.peqBands;
                float orig_q = pa.selected.getQ();
                // Q and the raw order are both divided by the same curve-mapped factor, so a
                // factor of 2 turns a Q of 4 into 2.
                float factor = ScaleCurve.compute(scaleFactor, 1f, 2f, 1f);
                float new_q = orig_q / factor;
                pa.setSelectedQ(new_q);

                pa.setSelectedOrder(pa.selected.getOrderRaw() / factor);

                fragment.requestRedraw();

                fragment.bandAdapter.notifyDataSetChanged();
            }
            return true;
        }
    }

}
