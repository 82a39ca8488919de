/*
 * Supplies the content for one state of a switch between two PEQ views, chosen by the Boolean
 * passed as the second argument to O0. When that Boolean is true, O0 builds a PeqVisualizerFactory
 * and a SetPeqEnabledAction. When it is false, O0 builds a VisualizerViewFactory and a
 * VisualizerUpdater. Each pair goes to j2.d.a with a modifier and the composer. Each factory or
 * action object is rebuilt only when a check on a captured field reports true or the composer
 * returns the empty marker i0.h_2.a_2.b; otherwise the object the composer returns is used.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.model.PeqParameter;

import va.a_2;

public final class AnimatedPeqContent extends zg.i_2 implements yg.r_2 {
    public final boolean showing;
    public final i0.k2_2<PeqParameter.PeqEditor> peqParamsState;
    public final i0.u0_2<Boolean> expandedState;
    public final ComposeTest2Fragment fragment;

    public AnimatedPeqContent(boolean showing, i0.k2_2<PeqParameter.PeqEditor> peqParamsState,
                              int selectedIndex, i0.u0_2<Boolean> expandedState,
                              ComposeTest2Fragment fragment) {
        // The 4 given to the superclass matches the four arguments O0 accepts.
        super(4);
        this.showing = showing;
        this.peqParamsState = peqParamsState;
        this.expandedState = expandedState;
        this.fragment = fragment;
    }

    @Override
    public final Object O0(Object p1, Object p2, Object p3, Object p4) {
        // Only the second and third arguments are read; a non-Boolean second argument or a third
        // argument that is not an i0.h_2 makes these casts throw ClassCastException.
        boolean targetState = (Boolean) p2;
        i0.h_2 $composer = (i0.h_2) p3;
        if (targetState) {
            // In this branch each f call is closed by an F call, and the outer one is closed last,
            // just before the branch ends.
            $composer.f(601623752);
            u0.h_2.a_2 fillMaxWidth = u0.h_2.a_2.k;
            // This branch also passes the width-filled modifier through v.v1_2.k with 100, while
            // the false branch stops after v.v1_2.i.
            u0.h_2 peqModifier = v.v1_2.k(v.v1_2.i(fillMaxWidth, 1.0f), 100);
            boolean $tmp_0 = this.showing;
            i0.k2_2<PeqParameter.PeqEditor> peqParamsState_2 = this.peqParamsState;
            boolean showing_2 = this.showing;
            $composer.f(511388516);
            // The non-short-circuit | runs both L checks on every pass, even when the first one
            // already reports true.
            boolean $tmp_1 = $composer.L($tmp_0) | $composer.L(peqParamsState_2);
            Object obj = $composer.g();
            // A new PeqVisualizerFactory is built only in two cases: showing or peqParamsState
            // fails its check, or the composer returns the empty marker; otherwise obj is used as
            // returned.
            if ($tmp_1 || obj == i0.h_2.a_2.b) {
                PeqVisualizerFactory factory = new PeqVisualizerFactory(showing_2, peqParamsState_2);
                obj = factory;
                $composer.z(obj);
            }
            $composer.F();
            yg.l_2 visualizerFactory = (yg.l_2) obj;
            $composer.f(1157296644);
            boolean showingChanged = $composer.L(this.showing);
            Object obj2 = $composer.g();
            if (showingChanged || obj2 == i0.h_2.a_2.b) {
                // SetPeqEnabledAction captures only showing, so a change in peqParamsState alone
                // does not rebuild it.
                SetPeqEnabledAction action = new SetPeqEnabledAction(this.showing);
                obj2 = action;
                $composer.z(obj2);
            }
            $composer.F();
            j2.d.a(visualizerFactory, peqModifier, (yg.l_2) obj2, $composer, 48, 0);
            $composer.F();
        } else {
            // The progress holder has no key check: it is built from va.a_2.y(0) only when the
            // composer returns the empty marker, and is otherwise taken as returned.
            Object obj3 = w.v_2.a($composer, 601634254, -492369756);
            Object empty = i0.h_2.a_2.b;
            if (obj3 == empty) {
                obj3 = a_2.y(0);
                $composer.z(obj3);
            }
            $composer.F();
            i0.u0_2 itemExpandProgress = (i0.u0_2) obj3;
            u0.h_2.a_2 fillMaxWidth2 = u0.h_2.a_2.k;
            u0.h_2 peqVisualizerModifier = v.v1_2.i(fillMaxWidth2, 1.0f);
            i0.k2_2<PeqParameter.PeqEditor> peqParamsState_3 = this.peqParamsState;
            i0.u0_2<Boolean> expandedState_2 = this.expandedState;
            ComposeTest2Fragment fragment_2 = this.fragment;
            $composer.f(1618982084);
            // All three checks run because of |; a change in any of peqParamsState, expandedState
            // or fragment rebuilds the VisualizerViewFactory.
            boolean changed = $composer.L(peqParamsState_3) | $composer.L(expandedState_2) | $composer.L(fragment_2);
            Object obj2 = $composer.g();
            if (changed || obj2 == empty) {
                VisualizerViewFactory factory = new VisualizerViewFactory(peqParamsState_3, expandedState_2, fragment_2);
                obj2 = factory;
                $composer.z(obj2);
            }
            $composer.F();
            yg.l_2 visualizerViewFactory = (yg.l_2) obj2;
            i0.k2_2<PeqParameter.PeqEditor> peqParamsState_4 = this.peqParamsState;
            $composer.f(1157296644);
            boolean peqParams = $composer.L(peqParamsState_4);
            Object obj3b = $composer.g();
            // VisualizerUpdater is keyed on peqParamsState alone, so a change only to
            // expandedState or fragment leaves it as it was.
            if (peqParams || obj3b == empty) {
                VisualizerUpdater updater = new VisualizerUpdater(peqParamsState_4);
                obj3b = updater;
                $composer.z(obj3b);
            }
            $composer.F();
            j2.d.a(visualizerViewFactory, peqVisualizerModifier, (yg.l_2) obj3b, $composer, 48, 0);
            $composer.F();
        }
        return og.m_2.a;
    }
}
