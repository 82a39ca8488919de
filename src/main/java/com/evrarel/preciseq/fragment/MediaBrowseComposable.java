/*
 * Navigation destination content that feeds the fragment's search sheet. Each call takes the media
 * items LiveData from the activity's main view model and passes it to be.c_2.d, whose result is
 * used as a State. That state, the scope, the navigator and the fragment go into a
 * MediaItemListBuilder, which becomes the list content passed to SearchSheet.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import androidx.lifecycle.LiveData;

import com.evrarel.preciseq.util.AppUtil;

import java.util.List;
import java.util.Objects;

import g4.NavBackStackEntry;
import i0.Composer;
import i0.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import q.AnimatedVisibilityScope;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class MediaBrowseComposable extends Lambda<Unit> implements Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final ComposeTest2Fragment fragment;
    public final int flags;
    public final CoroutineScope scope;
    public final g4.u_2 navigator;

    public MediaBrowseComposable(ComposeTest2Fragment composeTest2Fragment, int i, CoroutineScope coroutineScope, g4.u_2 navController) {
        super(4);
        this.fragment = composeTest2Fragment;
        this.flags = i;
        this.scope = coroutineScope;
        this.navigator = navController;
    }

    @Override
    public final Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, NavBackStackEntry entry, Composer composer, Integer num) {
        Composer composer2 = composer;
        num.intValue();
        // requireActivity throws IllegalStateException when the fragment has no activity, so this
        // content only works while it is attached.
        LiveData<List<MediaBrowserCompat.MediaItem>> mediaItems = AppUtil.obtainMainViewModel(this.fragment.requireActivity()).getMediaItems();
        // A null LiveData fails here with NullPointerException rather than later inside be.c_2.d
        // or the builder.
        Objects.requireNonNull(mediaItems);
        State observeAsState = be.c_2.d(mediaItems, composer2);
        ComposeTest2Fragment composeTest2Fragment = this.fragment;
        MediaItemListBuilder mediaItemListBuilder = new MediaItemListBuilder((State<? extends List<? extends MediaBrowserCompat.MediaItem>>) observeAsState, this.scope, this.navigator, composeTest2Fragment);
        // Only bits 0 to 2 of flags survive, moved to bits 9 to 11. For example, flags 9 gives 9
        // << 9 = 4608, and 4608 & 7168 = 4096.
        int i = (this.flags << 9) & 7168;
        int defaultTimeout = ComposeTest2Fragment.DEFAULT_TIMEOUT;
        // SearchSheet gets null for its first two arguments and 3 as its last; the list content
        // comes only from the builder.
        composeTest2Fragment.SearchSheet(null, null, mediaItemListBuilder, composer, i, 3);
        return Unit.INSTANCE;
    }
}
