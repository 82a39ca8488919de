package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import navigation.NavController;
import navigation.NavigationKt;

/**
 * Click handler that opens the headphone selection screen.
 */
public final class SelectHeadphoneAction extends Lambda implements Function0 {
    public final NavController navController;

    @Override
    public final Object invoke() {
        // "select_headphone" must match a route registered in the nav graph, or navigate throws.
        NavigationKt.navigate(navController, "select_headphone", null, null, 6, null);
        return Unit.INSTANCE;
    }

    public SelectHeadphoneAction(NavController navController) {
        super(0);
        this.navController = navController;
    }
}
