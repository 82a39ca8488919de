/*
 * Fills a navigation graph when run on a builder. It registers a fixed "categories" route, then
 * one route per media category, then a detail route with two path arguments, and finally a
 * "searchresult" route, in that order. Each destination wraps its content in a ComposableLambda
 * with its own constant key. Every content object receives the same fragment, index, panel state
 * and nav controller, and only the search result content also receives the time formatter state.
 */
package com.evrarel.preciseq.fragment;

import app.callbacks.DataViewModel;
import effects.RegisterListenerEffect;
import navigation.NavController;
import navigation.NavGraphBuilder;
import units.TimeFormatter;
import composables.ComposableLambda;
import i0.MutableState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NavGraphBuilderLambda extends Lambda implements Function1 {
    public final ComposeTest2Fragment fragment;
    public final int index;
    public final MutableState<Boolean> panelOpen;
    public final NavController navController;
    public final MutableState<TimeFormatter> timeFormatterState;

    public NavGraphBuilderLambda(ComposeTest2Fragment composeTest2Fragment, int i, MutableState<Boolean> mutableState, NavController navController, MutableState<TimeFormatter> mutableState2) {
        super(1);
        this.fragment = composeTest2Fragment;
        this.index = i;
        this.panelOpen = mutableState;
        this.navController = navController;
        this.timeFormatterState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        // Fails immediately if the builder is null, naming the receiver in the message.
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
        CategoryCountsLambda categoryCountsLambda = new CategoryCountsLambda(this.fragment, index, this.panelOpen, this.navController);
        // The four keys used in this method are distinct constants. Each content object is
        // attached through update right after construction and before registration.
        ComposableLambda composableLambda = new ComposableLambda(-985553796, true);
        composableLambda.update(categoryCountsLambda);
        RegisterListenerEffect.composable(navGraphBuilder, "categories", composableLambda);
        // values() returns a new array of every constant in declaration order, so category routes
        // are registered in that order. Enum names are unique, so these routes do not repeat one
        // another.
        DataViewModel.MediaCategory[] mediaCategoryArr = DataViewModel.MediaCategory.values();
        ComposeTest2Fragment composeTest2Fragment = this.fragment;
        int i = index;
        MutableState<Boolean> panelOpen = this.panelOpen;
        NavController navController = this.navController;
        // One destination per media category, routed by the category's name.
        for (DataViewModel.MediaCategory mediaCategory : mediaCategoryArr) {
            String name = mediaCategory.name();
            BrowseSectionContent browseSectionContent = new BrowseSectionContent(composeTest2Fragment, mediaCategory, i, panelOpen, navController);
            ComposableLambda composableLambda2 = new ComposableLambda(-985552846, true);
            composableLambda2.update(browseSectionContent);
            RegisterListenerEffect.composable(navGraphBuilder, name, composableLambda2);
        }
        LibraryItemClickAction libraryItemClickAction = new LibraryItemClickAction(this.fragment, this.navController, index, this.panelOpen);
        ComposableLambda composableLambda3 = new ComposableLambda(-985551124, true);
        composableLambda3.update(libraryItemClickAction);
        // The braced segments are path arguments, so this one destination serves every key and
        // value pair.
        RegisterListenerEffect.composable(navGraphBuilder, "detail/{libraryKey}/{libraryValue}", composableLambda3);
        // This is the only content object given the time formatter state.
        ScreenItemContent screenItemContent = new ScreenItemContent(this.fragment, index, this.panelOpen, timeFormatterState, this.navController);
        ComposableLambda composableLambda4 = new ComposableLambda(-985558901, true);
        composableLambda4.update(screenItemContent);
        RegisterListenerEffect.composable(navGraphBuilder, "searchresult", composableLambda4);
        return Unit.INSTANCE;
    }
}
