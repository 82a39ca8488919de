/*
 * Runs on a g4.s_2 builder and registers six routes through NewMainActivity.ShowDialog, in this
 * order: dspmain, enhanced_mode, manage_apps, select_headphone, target_frequency_response, peq.
 * Every route except enhanced_mode builds a new object, wraps it in a new p0.b_2 with its own key
 * and true, and hands it over through f. enhanced_mode reuses
 * ComposableSingletons.animatedScreenLambda. The fields are the states and scope shared by those
 * objects. HeadphoneStateUtil takes fourteen of them and EditorStateHelper seven, while the other
 * objects take only the activity, scope or fetchState.
 */
package com.evrarel.preciseq;

import app.callbacks.ComposableSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import com.evrarel.preciseq.fragment.ComposeTest2Fragment;
import com.evrarel.preciseq.model.PeqParameter;

public final class NavHostBuilderLambda extends Lambda implements Function1 {
    public final i0.u0_2<ComposeTest2Fragment.ExpandedPanel> fragmentState;
    public final ih.y_2 scope;
    /**
     * navStates is the only field passed to both HeadphoneStateUtil and EditorStateHelper together
     * with the activity and scope; parameterState reaches only EditorStateHelper.
     */
    public final zg.v_2<i0.u0_2<Boolean>> navStates;
    public final NewMainActivity activity;
    public final i0.k2_2<Boolean> dspEnabledState;
    public final i0.u0_2<Boolean> menuState;
    public final i0.u0_2<Boolean> dspEnabledHolder;
    public final i0.k2_2<Boolean> targetState;
    public final i0.u0_2<Boolean> manageAppsState;
    public final i0.k2_2<Boolean> selectState;
    public final i0.k2_2<PeqParameter.PeqEditor> parameterState;
    public final g4.u_2 fetchState;
    public final i0.k2_2<Boolean> headphoneState;
    public final i0.k2_2<Boolean> peqState;
    public final i0.k2_2<Boolean> peqFlagState;

    public NavHostBuilderLambda(NewMainActivity $activity, zg.v_2<i0.u0_2<Boolean>> $navStates, i0.k2_2<Boolean> $dspEnabledState, i0.u0_2<Boolean> $dspEnabledHolder, i0.k2_2<Boolean> $targetState, ih.y_2 $scope, i0.u0_2<Boolean> $manageAppsState, i0.k2_2<Boolean> $selectState, g4.u_2 $fetchState, i0.k2_2<Boolean> $headphoneState, i0.k2_2<Boolean> $peqState, i0.k2_2<Boolean> $peqFlagState, i0.u0_2<Boolean> $menuState, i0.u0_2<ComposeTest2Fragment.ExpandedPanel> $fragmentState, i0.k2_2<PeqParameter.PeqEditor> $parameterState) {
        super(1);
        activity = $activity;
        navStates = $navStates;
        dspEnabledState = $dspEnabledState;
        dspEnabledHolder = $dspEnabledHolder;
        targetState = $targetState;
        scope = $scope;
        manageAppsState = $manageAppsState;
        selectState = $selectState;
        fetchState = $fetchState;
        headphoneState = $headphoneState;
        peqState = $peqState;
        peqFlagState = $peqFlagState;
        menuState = $menuState;
        fragmentState = $fragmentState;
        parameterState = $parameterState;
    }

    @Override
    public final Object invoke(Object p1) {
        g4.s_2 builder = (g4.s_2) p1;
        // The builder is the receiver named $this$AnimatedNavHost; a null builder fails here
        // before any route is registered.
        Intrinsics.checkNotNullParameter(builder, "$this$AnimatedNavHost");
        NewMainActivity activity = this.activity;
        // Every field except parameterState goes into this object, in an order that differs from
        // the constructor's parameter order.
        HeadphoneStateUtil settingsScreen = new HeadphoneStateUtil(navStates, dspEnabledState, activity, dspEnabledHolder, targetState, scope, manageAppsState, selectState, fetchState, headphoneState, peqState, peqFlagState, menuState, fragmentState);
        p0.b_2 composableLambda = new p0.b_2(-985550678, true);
        composableLambda.f(settingsScreen);
        // dspmain is the only route passed true as the fourth argument. The fifth argument is 0.0F
        // for every route except select_headphone (1.0F). The last argument is 22 here, 14 for
        // select_headphone and 30 for the others.
        NewMainActivity.ShowDialog(activity, builder, "dspmain", true, 0.0F, composableLambda, 22);

        // No new p0.b_2 is built for this route; the shared
        // ComposableSingletons.animatedScreenLambda object is passed each time the builder runs.
        NewMainActivity.ShowDialog(activity, builder, "enhanced_mode", false, 0.0F, ComposableSingletons.animatedScreenLambda, 30);

        AnimatedRouteContent animatedRouteContent = new AnimatedRouteContent(activity, scope);
        p0.b_2 composableLambda1 = new p0.b_2(-985578169, true);
        composableLambda1.f(animatedRouteContent);
        NewMainActivity.ShowDialog(activity, builder, "manage_apps", false, 0.0F, composableLambda1, 30);

        MediaListComposable mediaListComposable = new MediaListComposable(activity, fetchState, scope);
        p0.b_2 composableLambda2 = new p0.b_2(-985575741, true);
        composableLambda2.f(mediaListComposable);
        // select_headphone differs from its neighbours in both the fifth argument (1.0F) and the
        // last (14).
        NewMainActivity.ShowDialog(activity, builder, "select_headphone", false, 1.0F, composableLambda2, 14);

        PresetListScreen presetListScreen = new PresetListScreen(activity, scope);
        p0.b_2 composableLambda3 = new p0.b_2(-985589105, true);
        composableLambda3.f(presetListScreen);
        NewMainActivity.ShowDialog(activity, builder, "target_frequency_response", false, 0.0F, composableLambda3, 30);

        // This is the only place parameterState is used; it is passed last, after menuState.
        EditorStateHelper editorStateHelper = new EditorStateHelper(navStates, activity, peqState, scope, peqFlagState, menuState, parameterState);
        p0.b_2 composableLambda4 = new p0.b_2(-985601944, true);
        composableLambda4.f(editorStateHelper);
        NewMainActivity.ShowDialog(activity, builder, "peq", false, 0.0F, composableLambda4, 30);
        return Unit.INSTANCE;
    }
}
