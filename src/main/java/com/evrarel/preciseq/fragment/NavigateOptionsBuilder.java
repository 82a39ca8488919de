/*
 * Options block for a navigate call. It pops the back stack up to the start destination of the
 * controller's current graph, using PopUpToInclusive.INSTANCE as the popUpTo block, and sets
 * restoreState and launchSingleTop to true.
 */
package com.evrarel.preciseq.fragment;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateOptionsBuilder extends Lambda implements Function1 {
    public final NavController navController;

    @Override
    public final Object invoke(Object p1) {

        NavOptionsBuilder options = (NavOptionsBuilder) p1;
        Intrinsics.checkNotNullParameter(options, "$this$navigate");

        // The graph is read on each invocation, so the start destination is the one current at
        // navigate time.
        NavGraph graph = this.navController.getGraph();
        NavDestination startDestination = NavGraph.Companion.findStartDestination(graph);
        options.popUpTo(startDestination.getId(), PopUpToInclusive.INSTANCE);
        options.setRestoreState(true);
        options.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }

    public NavigateOptionsBuilder(NavController navController) {
        super(1);

        this.navController = navController;
    }
}
