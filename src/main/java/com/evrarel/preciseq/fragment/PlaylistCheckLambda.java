/*
 * Draws two backdrop rows, the playlist row first and the browse row second, each with a selected
 * flag and a click action built on the captured controller. Each flag comes from walking the
 * sequence that g4.p_2.t.c returns for the current destination and comparing each element's s
 * field with "medialibrary_playlist" or "medialibrary_browse". Clicks go to RequestPlaylistAction
 * and BrowseMediaLambda respectively.
 */
package com.evrarel.preciseq.fragment;

import i0.Composer;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaylistCheckLambda extends Lambda implements Function2 {
    public final g4.p_2 $currentDestination;
    public final g4.u_2 $navController;

    public PlaylistCheckLambda(g4.p_2 $destination, g4.u_2 $navController) {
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
        // With i & 11 equal to 2 and a skipping composer, neither row is drawn again.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        g4.p_2 it = this.$currentDestination;
        // A null destination leaves the playlist row unselected; the same check below does the
        // same for the browse row.
        if (it == null) {
            z = false;
        } else {
            Iterable<g4.p_2> hierarchy = g4.p_2.t.c(it);
            Iterator<g4.p_2> it$iv = hierarchy.iterator();
            while (true) {
                // The first match stops the walk. If no element's s equals the playlist string, z
                // stays false: for example, elements with "medialibrary" and "dsp" give false.
                if (!it$iv.hasNext()) {
                    z = false;
                    break;
                }
                g4.p_2 element$iv = it$iv.next();
                if (Intrinsics.areEqual(element$iv.s, "medialibrary_playlist")) {
                    z = true;
                    break;
                }
            }
        }
        RequestPlaylistAction requestPlaylistAction = new RequestPlaylistAction(this.$navController);
        BackdropLambdas backdropLambdas = BackdropLambdas.INSTANCE;
        // The title comes from BackdropLambdas.lambda4, and the selection and click action come
        // from the walk above.
        d0.h6_2.a(z, requestPlaylistAction, null, false, (Function2) BackdropLambdas.lambda4, null, null, 0L, 0L, composer, 24576, 492);
        g4.p_2 it2 = this.$currentDestination;
        if (it2 == null) {
            z2 = false;
        } else {
            Iterable<g4.p_2> hierarchy2 = g4.p_2.t.c(it2);
            Iterator<g4.p_2> it$iv2 = hierarchy2.iterator();
            // z2 starts as true, so breaking on a match keeps it true; only running out of
            // elements sets it to false.
            while (true) {
                if (!it$iv2.hasNext()) {
                    z2 = false;
                    break;
                }
                g4.p_2 element$iv2 = it$iv2.next();
                if (Intrinsics.areEqual(element$iv2.s, "medialibrary_browse")) {
                    break;
                }
            }
        }
        BrowseMediaLambda browseMediaAction = new BrowseMediaLambda(this.$navController);
        BackdropLambdas backdropLambdas2 = BackdropLambdas.INSTANCE;
        d0.h6_2.a(z2, browseMediaAction, null, false, (Function2) BackdropLambdas.mediaLibraryTitleLambda, null, null, 0L, 0L, composer, 24576, 492);
    }
}
