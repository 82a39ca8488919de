package com.evrarel.preciseq.fragment;

import i0.Composer;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;

/**
 * Shows two backdrop entries, each selected when the current destination sits under its route.
 */
public final class PlaylistCheckLambda extends Lambda implements Function2 {
    public final NavDestination $currentDestination;
    public final NavHostController $navController;

    public PlaylistCheckLambda(NavDestination $destination, NavHostController $navController) {
        super(2);
        this.$currentDestination = $destination;
        this.$navController = $navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        boolean z;
        boolean z2 = true;
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // A null destination leaves both entries unselected. The hierarchy walk includes the
        // destination and its parents, so a nested child of "medialibrary_playlist" still counts.
        NavDestination it = this.$currentDestination;
        if (it == null) {
            z = false;
        } else {
            Sequence<NavDestination> hierarchy = NavDestination.Companion.getHierarchy(it);
            Iterator<NavDestination> it$iv = hierarchy.iterator();
            while (true) {
                if (!it$iv.hasNext()) {
                    z = false;
                    break;
                }
                NavDestination element$iv = it$iv.next();
                if (Intrinsics.areEqual(element$iv.getRoute(), "medialibrary_playlist")) {
                    z = true;
                    break;
                }
            }
        }
        RequestPlaylistAction requestPlaylistAction = new RequestPlaylistAction(this.$navController);
        BackdropLambdas backdropLambdas = BackdropLambdas.INSTANCE;
        d0.h6_2.a(z, requestPlaylistAction, null, false, (Function2) BackdropLambdas.lambda4, null, null, 0L, 0L, composer, 24576, 492);
        // z2 starts true and a match breaks without changing it. It becomes false only on a null
        // destination or when no route in the hierarchy is "medialibrary_browse".
        NavDestination it2 = this.$currentDestination;
        if (it2 == null) {
            z2 = false;
        } else {
            Sequence<NavDestination> hierarchy2 = NavDestination.Companion.getHierarchy(it2);
            Iterator<NavDestination> it$iv2 = hierarchy2.iterator();
            while (true) {
                if (!it$iv2.hasNext()) {
                    z2 = false;
                    break;
                }
                NavDestination element$iv2 = it$iv2.next();
                if (Intrinsics.areEqual(element$iv2.getRoute(), "medialibrary_browse")) {
                    break;
                }
            }
        }
        BrowseMediaLambda browseMediaAction = new BrowseMediaLambda(this.$navController);
        BackdropLambdas backdropLambdas2 = BackdropLambdas.INSTANCE;
        d0.h6_2.a(z2, browseMediaAction, null, false, (Function2) BackdropLambdas.lambda5, null, null, 0L, 0L, composer, 24576, 492);
    }
}
