/*
 * Builds the settings navigation graph. For each of seven routes (dspmain, enhanced_mode,
 * manage_apps, select_headphone, target_frequency_response, peq, limiter) it creates a content
 * lambda from the captured values, sets it into a p0.b_2 with a fixed key, and registers it
 * through ScreenNavigator.navigate. Only dspmain is registered with true and 6; every other route
 * passes false and 14. The constructor parameter order differs from the field order.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.model.Headphone;

public final class SettingsNavGraph extends zg.i_2 implements yg.l_2 {
    /**
     * The same holder reference goes to both the dspmain and peq panels, so both read one shared
     * state.
     */
    public final zg.v_2<i0.u0_2<Boolean>> dspEnabled;
    public final float topInset;
    public final float bottomInset;
    public final i0.u0_2<Boolean> drawerOpen;
    public final ComposeTest2Fragment fragment;
    /**
     * Filled from the last constructor parameter, activePeq, and handed only to the peq route.
     */
    public final i0.k2_2<Boolean> peqActive;
    public final i0.k2_2<Boolean> dspMainOn;
    /**
     * The scope is shared by every route except enhanced_mode.
     */
    public final ih.y_2 scope;
    public final i0.k2_2<Boolean> enhancedMode;
    public final int navIndex;
    public final g4.u_2 navController;
    public final i0.k2_2<Boolean> limiterOn;
    /**
     * Filled through an unchecked cast, so callers may pass a state of a Headphone subtype.
     */
    public final i0.k2_2<Headphone> headphone;
    public final i0.k2_2<String> selectedPreset;
    public final i0.k2_2<String> headphoneName;
    public final i0.k2_2<Boolean> peqEnabled;
    public final i0.u0_2<ComposeTest2Fragment.ExpandedPanel> pendingDialog;
    public final i0.u0_2<Boolean> showDialog;
    public final i0.k2_2<Boolean> loading;
    /**
     * bandCount and selectedBand reach both dspmain and limiter, so those routes see the same band
     * state.
     */
    public final i0.k2_2<Integer> bandCount;
    public final i0.u0_2<Integer> selectedBand;

    /**
     * Arguments are stored unchanged apart from the cast on the headphone state; note that
     * activePeq comes last but is assigned to peqActive.
     */
    public SettingsNavGraph(zg.v_2<i0.u0_2<Boolean>> dspEnabled2,
                     float topInset,
                     i0.u0_2<Boolean> drawerOpen, ComposeTest2Fragment fragment,
                     i0.k2_2<Boolean> dspMainOn,
                     ih.y_2 scope,
                     i0.k2_2<Boolean> enhancedMode,
                     int navIndex,
                     g4.u_2 navController2,
                     i0.k2_2<Boolean> limiterOn,
                     i0.k2_2<? extends Headphone> bwHeadphone,
                     i0.k2_2<String> selectedPreset,
                     i0.k2_2<String> headphoneName,
                     i0.k2_2<Boolean> peqEnabled,
                     i0.u0_2<ComposeTest2Fragment.ExpandedPanel> pendingDialog,
                     i0.u0_2<Boolean> showDialog,
                     i0.k2_2<Boolean> loading,
                     i0.k2_2<Integer> bandCount,
                     i0.u0_2<Integer> selectedBand,
                     float bottomInset,
                     i0.k2_2<Boolean> activePeq
    ) {
        super(1);
        dspEnabled = dspEnabled2;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.drawerOpen = drawerOpen;
        this.fragment = fragment;
        this.peqActive = activePeq;
        this.dspMainOn = dspMainOn;
        this.scope = scope;
        this.enhancedMode = enhancedMode;
        this.navIndex = navIndex;
        this.navController = navController2;
        this.limiterOn = limiterOn;
        this.headphone = (i0.k2_2<Headphone>) bwHeadphone;
        this.selectedPreset = selectedPreset;
        this.headphoneName = headphoneName;
        this.peqEnabled = peqEnabled;
        this.pendingDialog = pendingDialog;
        this.showDialog = showDialog;
        this.loading = loading;
        this.bandCount = bandCount;
        this.selectedBand = selectedBand;
    }

    @Override
    public final Object h0(Object navGraphArg) {
        final g4.s_2 navGraph = (g4.s_2) navGraphArg;
        o7.g_2.k(navGraph, "$this$AnimatedNavHost");
        // dspmain receives most captured values, including the dialog, loading and band states,
        // but not bottomInset or peqActive.
        PeqContentLambda panel = new PeqContentLambda(
                dspEnabled, topInset, drawerOpen, fragment, dspMainOn, scope, enhancedMode,
                navIndex, navController, limiterOn, headphone, selectedPreset, headphoneName, peqEnabled, pendingDialog,
                showDialog, loading, bandCount, selectedBand);
        // Each lambda is set into its wrapper with f before navigate receives it, so the route is
        // registered with its content already in place.
        p0.b_2 dspMainContent = new p0.b_2(-985582330, true);
        dspMainContent.f(panel);
        ScreenNavigator.navigate(navGraph, "dspmain", true, dspMainContent, 6);
        // enhanced_mode depends only on the two insets.
        PaddedIconContent enhancedModePanel = new PaddedIconContent(topInset, bottomInset);
        p0.b_2 enhancedModeContent = new p0.b_2(-985632189, true);
        enhancedModeContent.f(enhancedModePanel);
        ScreenNavigator.navigate(navGraph, "enhanced_mode", false, enhancedModeContent, 14);
        // manage_apps and target_frequency_response both take fragment, navIndex and scope;
        // select_headphone below also takes navController.
        ComposeRouteLambda manageAppsPanel = new ComposeRouteLambda(fragment, navIndex, scope);
        p0.b_2 manageAppsContent = new p0.b_2(-985630927, true);
        manageAppsContent.f(manageAppsPanel);
        ScreenNavigator.navigate(navGraph, "manage_apps", false, manageAppsContent, 14);
        MediaBrowseComposable selectHeadphonePanel = new MediaBrowseComposable(fragment, navIndex, scope, navController);
        p0.b_2 selectHeadphoneContent = new p0.b_2(-985635059, true);
        selectHeadphoneContent.f(selectHeadphonePanel);
        ScreenNavigator.navigate(navGraph, "select_headphone", false, selectHeadphoneContent, 14);
        MediaItemsComposable targetResponsePanel = new MediaItemsComposable(fragment, navIndex, scope);
        p0.b_2 targetResponseContent = new p0.b_2(-985640328, true);
        targetResponseContent.f(targetResponsePanel);
        ScreenNavigator.navigate(navGraph, "target_frequency_response", false, targetResponseContent, 14);
        // peq is the one route given peqActive and peqEnabled together with dspEnabled.
        EqPanelContent peqPanel = new EqPanelContent(dspEnabled, peqActive, fragment, topInset, navController, scope, navIndex, peqEnabled);
        p0.b_2 peqContent = new p0.b_2(-985649031, true);
        peqContent.f(peqPanel);
        ScreenNavigator.navigate(navGraph, "peq", false, peqContent, 14);
        // limiter takes the controller and scope plus the band states.
        AnimatedNavContent limiterPanel = new AnimatedNavContent(fragment, navIndex, navController, scope, bandCount, selectedBand);
        p0.b_2 limiterContent = new p0.b_2(-985655152, true);
        limiterContent.f(limiterPanel);
        ScreenNavigator.navigate(navGraph, "limiter", false, limiterContent, 14);
        return og.m_2.a;
    }
}
