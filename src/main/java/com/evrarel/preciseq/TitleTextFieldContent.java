/*
 * Draws the save dialog's name field through g0.z2_2.a, showing textState's current text and
 * passing a TextInputLambda built on the same state, so the text shown and the text written share
 * one holder.
 */
package com.evrarel.preciseq;

/** The save dialog's name field: each edit goes to textState. */
public final class TitleTextFieldContent extends zg.i_2 implements yg.p_2 {
    public final i0.u0_2<String> textState;

    public TitleTextFieldContent(i0.u0_2<String> textState) {
        super(2);
        this.textState = textState;
    }

    @Override
    public final Object a0(Object composer, Object changed) {
        g0.z2_2.a(textState.getValue(), new TextInputLambda(textState), null, false, false, null, null, null, null, null,
                null, false, null, null, null, true, 0, null, null, null, (i0.h_2) composer, 0, 0, 1048568);
        return og.m_2.a;
    }
}
