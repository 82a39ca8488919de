/*
 * One static getter that returns the headphone state's current value, read again on each call.
 */
package com.evrarel.preciseq;

/** The headphone route's state. */
public final class HeadphoneContent {
    private HeadphoneContent() {
    }

    public static com.evrarel.preciseq.model.Headphone getHeadphone(i0.k2_2<com.evrarel.preciseq.model.Headphone> state) {
        return state.getValue();
    }
}
