/*
 * Builds the main DSP screen. Z turns view-model values into states with be.c_2.d, derives more
 * states from them and creates flags that have no key. It then lays out a box holding a navigation
 * host that starts at "dspmain", followed by the fragment's PlayQueueBar. Every state Z builds is
 * handed to one DspNavGraphBuilder, which gives the graph its data. Z must keep the order shown,
 * because later derived states read earlier ones. The static helpers cast a state's current value
 * to the type a caller expects.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.model.Headphone;
import com.evrarel.preciseq.model.PlayQueue;
import com.evrarel.preciseq.util.ViewModelUtil;

public final class ComposeTest2ContentLambda extends zg.i_2 implements yg.q_2 {
    public final ComposeTest2Fragment fragment;
    public final int selectedIndex;
    public final float weight;
    public final ih.y_2 scope;
    public final float padding;
    public final i0.k2_2<PlayQueue.QueueItem> playQueueState;
    public final i0.u0_2<og.f_2<Boolean, Boolean>> expandedFlags;
    public final i0.k2_2<og.f_2<Float, Float>> sizeState;

    public ComposeTest2ContentLambda(ComposeTest2Fragment fragment, int selectedIndex, float weight,
                                     ih.y_2 scope, float padding,
                                     i0.k2_2<? extends PlayQueue.QueueItem> playQueueState,
                                     i0.u0_2<og.f_2<Boolean, Boolean>> expandedFlags,
                                     i0.k2_2<og.f_2<Float, Float>> sizeState) {
        super(3);
        this.fragment = fragment;
        this.selectedIndex = selectedIndex;
        this.weight = weight;
        this.scope = scope;
        this.padding = padding;
        // This unchecked cast drops the wildcard; this class only reads the state, passing it to
        // readQueueEntryCast.
        this.playQueueState = (i0.k2_2<PlayQueue.QueueItem>) playQueueState;
        this.expandedFlags = expandedFlags;
        this.sizeState = sizeState;
    }

    /**
     * The boolean is boxed to Boolean by setValue; setMutableState below does exactly the same.
     */
    public static final void setMutableFlag(i0.u0_2 state, boolean value) {
        state.setValue(value);
    }

    public static final void setMutableState(i0.u0_2 state, boolean value) {
        state.setValue(value);
    }

    @Override
    public final Object Z(Object p1, Object p2, Object p3) {
        i0.h_2 $composer = (i0.h_2) p2;
        // One controller, built from an empty g4.c0_2 array, serves as both the host's controller
        // and a DspNavGraphBuilder argument, so the host and the graph builder receive the same
        // controller object.
        g4.u_2 navController = ea.c_2.r(new g4.c0_2[0], $composer);
        i0.k2_2 peqState = be.c_2.d(ViewModelUtil.getViewModel(fragment.getActivity()).enabledFlag, $composer);
        // Unlike the other view-model lookups in Z, this one uses requireActivity, which throws
        // IllegalStateException when the fragment has no activity instead of returning null.
        i0.k2_2 dspState = be.c_2.d(ViewModelUtil.getViewModel(fragment.requireActivity()).getDspState(), $composer);

        // Derived states are remembered and rebuilt only when their key changes
        Boolean peqKey = readFlag(peqState);
        $composer.f(1157296644);
        boolean headphoneChanged = $composer.L(peqKey);
        Object headphoneCached = $composer.g();
        if (headphoneChanged || headphoneCached == i0.h_2.a_2.b) {
            // headphoneState is keyed on the PEQ flag's value, not on any headphone value, so
            // toggling that flag rebuilds it through CurrentHeadphoneLambda.
            headphoneCached = va.a_2.o(new CurrentHeadphoneLambda(fragment));
            $composer.z(headphoneCached);
        }
        $composer.F();
        i0.k2_2 headphoneState = (i0.k2_2) headphoneCached;

        // headphoneDerivedState and headphoneSettingsState both capture headphoneState, so these
        // blocks must follow it; each uses the current Headphone as its key.
        Headphone headphone = readHeadphoneState(headphoneState);
        $composer.f(1157296644);
        boolean headphoneDerivedChanged = $composer.L(headphone);
        Object headphoneDerivedCached = $composer.g();
        if (headphoneDerivedChanged || headphoneDerivedCached == i0.h_2.a_2.b) {
            headphoneDerivedCached = va.a_2.o(new HeadphoneDerivedLambda(fragment, headphoneState));
            $composer.z(headphoneDerivedCached);
        }
        $composer.F();
        i0.k2_2 headphoneDerivedState = (i0.k2_2) headphoneDerivedCached;

        Headphone currentHeadphone = (Headphone) headphoneState.getValue();
        $composer.f(1157296644);
        boolean headphoneSettingsChanged = $composer.L(currentHeadphone);
        Object headphoneSettingsCached = $composer.g();
        if (headphoneSettingsChanged || headphoneSettingsCached == i0.h_2.a_2.b) {
            headphoneSettingsCached = va.a_2.o(new HeadphoneSettingsLambda(headphoneState, fragment));
            $composer.z(headphoneSettingsCached);
        }
        $composer.F();
        i0.k2_2 headphoneSettingsState = (i0.k2_2) headphoneSettingsCached;

        // initialIndexState, fragmentFlagState and fragmentDerivedState all use peqState's value
        // as their key, so one toggle rebuilds all three together with headphoneState.
        Boolean indexKey = (Boolean) peqState.getValue();
        $composer.f(1157296644);
        boolean indexChanged = $composer.L(indexKey);
        Object indexCached = $composer.g();
        if (indexChanged || indexCached == i0.h_2.a_2.b) {
            indexCached = va.a_2.o(new InitialIndexLambda(fragment));
            $composer.z(indexCached);
        }
        $composer.F();
        i0.k2_2 initialIndexState = (i0.k2_2) indexCached;

        Boolean flagKey = (Boolean) peqState.getValue();
        $composer.f(1157296644);
        boolean flagChanged = $composer.L(flagKey);
        Object flagCached = $composer.g();
        if (flagChanged || flagCached == i0.h_2.a_2.b) {
            flagCached = va.a_2.o(new FragmentFlagLambda(fragment));
            $composer.z(flagCached);
        }
        $composer.F();
        i0.k2_2 fragmentFlagState = (i0.k2_2) flagCached;

        i0.k2_2 dspSettingsState = be.c_2.d(ViewModelUtil.getViewModel(fragment.getActivity()).getDspSettings(), $composer);
        i0.k2_2 speakerState = be.c_2.d(ViewModelUtil.getViewModel(fragment.getActivity()).getSpeakerState(), $composer);
        // dspDerivedState is keyed on the DspSettings value itself; speakerState gets no derived
        // state and goes to the graph builder unchanged.
        DspSettings dspSettings = (DspSettings) dspSettingsState.getValue();
        $composer.f(1157296644);
        boolean dspChanged = $composer.L(dspSettings);
        Object dspCached = $composer.g();
        if (dspChanged || dspCached == i0.h_2.a_2.b) {
            dspCached = va.a_2.o(new DspSettingsDerivedLambda(dspSettingsState));
            $composer.z(dspCached);
        }
        $composer.F();
        i0.k2_2 dspDerivedState = (i0.k2_2) dspCached;

        Boolean fragmentKey = (Boolean) peqState.getValue();
        $composer.f(1157296644);
        boolean fragmentChanged = $composer.L(fragmentKey);
        Object fragmentCached = $composer.g();
        if (fragmentChanged || fragmentCached == i0.h_2.a_2.b) {
            fragmentCached = va.a_2.o(new FragmentStateLambda(fragment));
            $composer.z(fragmentCached);
        }
        $composer.F();
        i0.k2_2 fragmentDerivedState = (i0.k2_2) fragmentCached;

        // The states below have no key check: each is created once, when the composer returns the
        // empty marker, and is otherwise taken as returned.
        Object empty = i0.h_2.a_2.b;
        $composer.f(-492369756);
        Object speakerOnCached = $composer.g();
        if (speakerOnCached == empty) {
            speakerOnCached = va.a_2.y(Boolean.FALSE);
            $composer.z(speakerOnCached);
        }
        $composer.F();
        i0.u0_2 speakerOnFlag = (i0.u0_2) speakerOnCached;

        $composer.f(-492369756);
        Object peqEnabledCached = $composer.g();
        if (peqEnabledCached == empty) {
            peqEnabledCached = va.a_2.y(Boolean.FALSE);
            $composer.z(peqEnabledCached);
        }
        $composer.F();
        i0.u0_2 peqEnabledFlag = (i0.u0_2) peqEnabledCached;

        $composer.f(-492369756);
        Object dspEnabledCached = $composer.g();
        if (dspEnabledCached == empty) {
            // dspEnabledFlag starts from the integer initialIndexState holds when this block first
            // meets the empty marker, and later changes to initialIndexState are not copied in
            // here; readIntState throws NullPointerException if that state holds null.
            dspEnabledCached = va.a_2.y(readIntState(initialIndexState));
            $composer.z(dspEnabledCached);
        }
        $composer.F();
        i0.u0_2 dspEnabledFlag = (i0.u0_2) dspEnabledCached;

        $composer.f(-492369756);
        Object sectionCached = $composer.g();
        if (sectionCached == empty) {
            // currentSection starts at ExpandedPanel.Default, which is none of the three panels
            // tested below, so at first all three values are 0.0F.
            sectionCached = va.a_2.y(ComposeTest2Fragment.ExpandedPanel.Default);
            $composer.z(sectionCached);
        }
        $composer.F();
        i0.u0_2 currentSection = (i0.u0_2) sectionCached;

        $composer.f(-492369756);
        Object offsetCached = $composer.g();
        if (offsetCached == empty) {
            long offset = q6.c_2.d(0.0F, 0.0F);
            offsetCached = va.a_2.y(new y0.c_2(offset));
            $composer.z(offsetCached);
        }
        $composer.F();
        i0.u0_2 offsetState = (i0.u0_2) offsetCached;

        // Each call gets 1.0F only for its own panel; with currentSection at LimiterExpanded the
        // three calls get 0.0F, 0.0F and 1.0F, and since the state holds one panel, at most one of
        // them gets 1.0F.
        r.c_2.b(readExpandedPanel(currentSection) == ComposeTest2Fragment.ExpandedPanel.PeqExpanded ? 1.0F : 0.0F,
                null, null, $composer, 0, 14);
        r.c_2.b((ComposeTest2Fragment.ExpandedPanel) currentSection.getValue()
                == ComposeTest2Fragment.ExpandedPanel.HeadphoneOptimizationExpanded ? 1.0F : 0.0F,
                null, null, $composer, 0, 14);
        r.c_2.b((ComposeTest2Fragment.ExpandedPanel) currentSection.getValue()
                == ComposeTest2Fragment.ExpandedPanel.LimiterExpanded ? 1.0F : 0.0F,
                null, null, $composer, 0, 14);

        // The remembered flag is stored in the holder's k field, and the holder itself is passed
        // to DspNavGraphBuilder.
        zg.v_2 resonanceEnabledFlag = new zg.v_2<>();
        $composer.f(-492369756);
        Object resonanceCached = $composer.g();
        if (resonanceCached == empty) {
            resonanceCached = va.a_2.y(Boolean.FALSE);
            $composer.z(resonanceCached);
        }
        $composer.F();
        resonanceEnabledFlag.k = resonanceCached;

        // Box hosting the navigation graph and the play queue bar
        u0.h_2.a_2 modifierCompanion = u0.h_2.a_2.k;
        // The box fills the whole size; the nav host is placed in it first and PlayQueueBar
        // second.
        u0.h_2 fillMaxSize = v.v1_2.h(modifierCompanion);
        $composer.f(733328855);
        m1.b0_2 measurePolicy = v.i_2.d(u0.a_2.a_3.b, false, $composer);
        $composer.f(-1323940314);
        i2.b_2 density = (i2.b_2) $composer.J(androidx.compose.ui.platform.t0_2.e_4);
        i2.j_2 layoutDirection = (i2.j_2) $composer.J(androidx.compose.ui.platform.t0_2.k_3);
        androidx.compose.ui.platform.e2_2 viewConfiguration =
                (androidx.compose.ui.platform.e2_2) $composer.J(androidx.compose.ui.platform.t0_2.o_3);
        o1.w_2$a constructor = o1.f_2.a_2.b_4;
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> skippableUpdate = m1.q_2.a(fillMaxSize);
        // If the composer's K() is not an i0.d, e0.a_2.y() runs, and throw null raises
        // NullPointerException if that call returns.
        if (!($composer.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        $composer.A();
        // o with the o1.f_2 constructor runs only when q() is true; otherwise t() runs.
        if ($composer.q()) {
            $composer.o(constructor);
        } else {
            $composer.t();
        }
        $composer.H();
        b1.c_2.Z($composer, measurePolicy, o1.f_2.a_2.e_4);
        b1.c_2.Z($composer, density, o1.f_2.a_2.d_4);
        b1.c_2.Z($composer, layoutDirection, o1.f_2.a_2.f);
        i0.w1_2 skippable = androidx.activity.l_2.b($composer, viewConfiguration, o1.f_2.a_2.g, $composer);
        ((p0.b_2) (Object) skippableUpdate).Z(skippable, $composer, 0);
        $composer.f(2058660585);
        $composer.f(-2137368960);
        v.l_2 boxScope = v.l_2.a;
        // DspNavGraphBuilder takes 21 values in this exact order, so any reordering here must
        // match its constructor.
        c8.b_2.b(navController, "dspmain", v.v1_2.h(modifierCompanion), null, null, null, null, null, null,
                new DspNavGraphBuilder(resonanceEnabledFlag, weight, peqEnabledFlag, fragment, speakerState, scope,
                        dspState, selectedIndex, navController, dspDerivedState, headphoneState,
                        headphoneDerivedState, headphoneSettingsState, fragmentFlagState, currentSection,
                        speakerOnFlag, fragmentDerivedState, initialIndexState, dspEnabledFlag, padding, peqState),
                $composer, 440, 504);
        // The flags are built as (selectedIndex << 9) & 0x1c00, then | 0x1c6; the mask keeps only
        // bits 10 to 12, so selectedIndex 3 gives 0x400 | 0x1c6 = 0x5c6.
        fragment.PlayQueueBar(boxScope, ComposeTest2Fragment.readQueueEntryCast(playQueueState),
                (yg.q_2) androidx.activity.o_2.r($composer, -819946811,
                        new PlayQueueBarContent(expandedFlags, sizeState)),
                $composer, selectedIndex << 9 & 0x1c00 | 0x1c6, 0);
        androidx.activity.m_2.c($composer);
        return og.m_2.a;
    }

    /**
     * A null value is returned as null, while a value of another type throws ClassCastException.
     */
    public static final Boolean readBooleanState(i0.k2_2 state) {
        return (Boolean) state.getValue();
    }

    public static final Boolean readNullableBooleanState(i0.k2_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Unboxing to boolean throws NullPointerException when the state holds null; the other
     * boolean-returning helpers behave the same way.
     */
    public static final boolean isStateTrue(i0.k2_2 state) {
        return (Boolean) state.getValue();
    }

    public static final Boolean readBooleanStateValue(i0.k2_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isStateSet(i0.k2_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isStateEnabled(i0.k2_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isMutableStateTrue(i0.u0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isMutableStateSet(i0.u0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Any Number is accepted, and intValue truncates it, so a Float 2.7 yields 2.
     */
    public static final int readMutableInt(i0.u0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final ComposeTest2Fragment.ExpandedPanel readMutablePanel(i0.u0_2 state) {
        return (ComposeTest2Fragment.ExpandedPanel) state.getValue();
    }

    public static final Headphone readHeadphone(i0.k2_2 state) {
        return (Headphone) state.getValue();
    }

    public static final int readIntState(i0.k2_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * This typed form needs no cast and supplies the key for headphoneState.
     */
    public static final Boolean readFlag(i0.k2_2<Boolean> state) {
        return state.getValue();
    }

    public static final ComposeTest2Fragment.ExpandedPanel readExpandedPanel(
            i0.u0_2<ComposeTest2Fragment.ExpandedPanel> state) {
        return state.getValue();
    }

    public static final Headphone readHeadphoneState(i0.k2_2<? extends Headphone> state) {
        return state.getValue();
    }
}
