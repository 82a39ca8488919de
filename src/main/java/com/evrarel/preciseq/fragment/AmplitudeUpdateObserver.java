/*
 * Observer that forwards each emitted value, cast to a List, to the visualizer of the given
 * PlayingFragment as its new amplitude list.
 */
package com.evrarel.preciseq.fragment;

import androidx.lifecycle.Observer;

import java.util.List;

public final class AmplitudeUpdateObserver implements Observer {
        public final PlayingFragment fragmentObserver;

        public AmplitudeUpdateObserver(PlayingFragment fragmentObserver){
            this.fragmentObserver = fragmentObserver;
        }

        @Override
        public final void onChanged(Object o) {
            List list = (List) o;
            fragmentObserver.visualizer.setAmplitudes(list);
        }
}
