/*
 * Draws the card body with two calls. g0.i2_2.a gets the checked flag and PeqSwitchAction.
 * g0.r0_2.a gets OpenPeqAction and a LabelText holding the parametric_equalizer string. Only
 * activity, equalizerFlag and navController are read here; scope, presetFlag, presetState,
 * enabledState and selectedScreenState are only stored. Each nested action captures only the
 * values it needs.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.fragment.ComposeTest2Fragment;

/**
 * The parametric EQ card of the dspmain screen: its switch turns the PEQ on or off, and its label opens the
 * peq route.
 */
public final class MainCardContent extends zg.i_2 implements yg.q_2 {
    public final NewMainActivity activity;
    public final i0.k2_2<Boolean> equalizerFlag;
    public final ih.y_2 scope;
    public final i0.k2_2<Boolean> presetFlag;
    public final i0.u0_2<Boolean> presetState;
    public final g4.u_2 navController;
    public final zg.v_2<i0.u0_2<Boolean>> enabledState;
    public final i0.u0_2<ComposeTest2Fragment.ExpandedPanel> selectedScreenState;

    public MainCardContent(NewMainActivity activity, i0.k2_2<Boolean> equalizerFlag, ih.y_2 scope, i0.k2_2<Boolean> presetFlag,
            i0.u0_2<Boolean> presetState, g4.u_2 navController, zg.v_2<i0.u0_2<Boolean>> enabledState,
            i0.u0_2<ComposeTest2Fragment.ExpandedPanel> selectedScreenState) {
        super(3);
        this.activity = activity;
        this.equalizerFlag = equalizerFlag;
        this.scope = scope;
        this.presetFlag = presetFlag;
        this.presetState = presetState;
        this.navController = navController;
        this.enabledState = enabledState;
        this.selectedScreenState = selectedScreenState;
    }

    @Override
    public final Object Z(Object cardScope, Object composerObj, Object changedObj) {
        i0.h_2 composer = (i0.h_2) composerObj;
        // Boolean.TRUE.equals turns a null flag into false, so a null value does not throw on
        // unboxing.
        boolean checked = Boolean.TRUE.equals(equalizerFlag.getValue());
        g0.i2_2.a(checked, new PeqSwitchAction(activity), null, null, true, null, null, composer, 0, 120);
        g0.r0_2.a(new OpenPeqAction(navController), null, true, null, null,
                new LabelText(activity.getString(R.string.parametric_equalizer)), composer, 0, 28);
        return og.m_2.a;
    }

    static final class PeqSwitchAction extends zg.i_2 implements yg.l_2 {
        final NewMainActivity activity;

        PeqSwitchAction(NewMainActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public final Object h0(Object on) {
            // The cast unboxes the new value. setPeqButtonEnabled stores it as the peq_button
            // preference and then applies the current DSP settings again.
            activity.setPeqButtonEnabled((Boolean) on);
            return og.m_2.a;
        }
    }

    static final class OpenPeqAction extends zg.i_2 implements yg.a_2 {
        final g4.u_2 navController;

        OpenPeqAction(g4.u_2 navController) {
            super(0);
            this.navController = navController;
        }

        @Override
        public final Object F() {
            // The route string must match the name the navigation graph registers for the PEQ
            // screen.
            navController.p("peq", null);
            return og.m_2.a;
        }
    }

    static final class LabelText extends zg.i_2 implements yg.p_2 {
        /**
         * The text is fixed when the card is drawn, so the label keeps the string looked up during
         * that draw.
         */
        final String text;

        LabelText(String text) {
            super(2);
            this.text = text;
        }

        @Override
        public final Object a0(Object composer, Object changed) {
            g0.e3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    (i0.h_2) composer, 0, 0, 65534);
            return og.m_2.a;
        }
    }
}
