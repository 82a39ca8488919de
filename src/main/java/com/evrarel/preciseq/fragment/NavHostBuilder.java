/*
 * Builds the navigation graph with three destinations: "playlist", "medialibrary" and "dsp". Each
 * destination is a content lambda wrapped in a ComposableLambdaImpl under its own constant key and
 * registered on the graph through e0.a_2.p. The constructor captures the fragment, two numbers, a
 * coroutine scope and many state holders. The same holders are handed to several screens: the play
 * queue, media items, playlists, flag and $isSearching$delegate states go to both the playlist and
 * media library screens. The play queue state and the coroutine scope also reach the DSP screen,
 * so changes made on one screen are seen through the same objects on the others.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import i0.MutableState;
import i0.State;
import p0.ComposableLambdaImpl;
import androidx.navigation.NavGraphBuilder;

import com.evrarel.preciseq.model.PlayQueue;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import app.callbacks.DataViewModel;

import app.media.MediaInfo;

public final class NavHostBuilder extends Lambda implements Function1 {
    public final ComposeTest2Fragment $fragment;
    public final int $shadowElevation;
    public final MutableState<Boolean> $flag;
    public final State<PlayQueue.QueueItem> $playQueueState;
    public final State<List<MediaBrowserCompat.MediaItem>> $mediaItemsState;
    public final MutableState<Boolean> $isSearching$delegate;
    public final State<z0.r_2> $playlistsState;
    public final MutableState<i2.i_2> $elapsedTime;
    public final MutableState<Boolean> $onLoadingChange;
    public final CoroutineScope $coroutineScope;
    public final MutableState<String> $searchQuery;
    public final State<List<Pair<DataViewModel.MediaCategory, MediaInfo>>> $onTrackChange;
    public final State<List<Pair<DataViewModel.MediaCategory, MediaInfo>>> $onPlaylistChange;
    public final float $pressure;
    public final float $progress;
    public final MutableState<Pair<Boolean, Boolean>> $enabled;
    public final State<Pair<Float, Float>> $range;

    @Override
    public final Object invoke(Object obj) {
        invoke((NavGraphBuilder) obj);
        return Unit.INSTANCE;
    }

    /**
     * Arguments are stored by position, not by parameter name. For example, the fourth argument,
     * named onTrackChange, lands in $playQueueState; the ninth, isSearching, lands in
     * $onLoadingChange; and the last, categoriesCache, lands in $range. Callers must order their
     * arguments to match the fields.
     */
    public NavHostBuilder(ComposeTest2Fragment composeTest2Fragment,
                   int shadowElevation,
                   MutableState<Boolean> flag,
                   State<PlayQueue.QueueItem> onTrackChange,
                   State<List<MediaBrowserCompat.MediaItem>> mediaItemsState,
                   MutableState<Boolean> onPlaylistChange,
                   State<z0.r_2> playlistsState,
                   MutableState<i2.i_2> elapsedTime,
                   MutableState<Boolean> isSearching,
                   CoroutineScope coroutineScope,
                   MutableState<String> searchQuery,
                   State<List<Pair<DataViewModel.MediaCategory, MediaInfo>>> range,
                   State<List<Pair<DataViewModel.MediaCategory, MediaInfo>>> onTrackChange2,
                   float pressure,
                   float progress,
                   MutableState<Pair<Boolean, Boolean>> enabled,
                   State<Pair<Float, Float>> categoriesCache) {
        super(1);
        this.$fragment = composeTest2Fragment;
        this.$shadowElevation = shadowElevation;
        this.$flag = flag;
        this.$playQueueState = onTrackChange;
        this.$mediaItemsState = mediaItemsState;
        this.$isSearching$delegate = onPlaylistChange;
        this.$playlistsState = playlistsState;
        this.$elapsedTime = elapsedTime;
        this.$onLoadingChange = isSearching;
        this.$coroutineScope = coroutineScope;
        this.$searchQuery = searchQuery;
        this.$onTrackChange = range;
        this.$onPlaylistChange = onTrackChange2;
        this.$pressure = pressure;
        this.$progress = progress;
        this.$enabled = enabled;
        this.$range = categoriesCache;
    }

    public final void invoke(NavGraphBuilder NavHost) {
        Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
        // The playlist screen receives the fragment, v.l_2.a, the constant 6, the shadow elevation
        // and five state holders, in the order its constructor expects.
        PlaylistHomeContent playlistHomeContent =
                new PlaylistHomeContent(this.$fragment, v.l_2.a, 6, this.$shadowElevation, this.$flag, this.$playQueueState, this.$mediaItemsState, this.$isSearching$delegate, this.$playlistsState);
        // Each of the three wrappers uses its own constant key (-985545335 here, then -985554410
        // and -985571373), and update installs the content after the wrapper is built.
        ComposableLambdaImpl playlistLambda = new ComposableLambdaImpl(-985545335, true);
        playlistLambda.update(playlistHomeContent);
        e0.a_2.p(NavHost, "playlist", playlistLambda);
        // The media library screen takes the most input: besides the shared holders, it gets the
        // elapsed time, the loading flag, the coroutine scope, the search query and both
        // category-and-media lists.
        CategoriesScreenContent categoriesListener =
                new CategoriesScreenContent(this.$fragment, this.$shadowElevation, this.$flag, this.$elapsedTime, this.$playQueueState, this.$mediaItemsState, this.$onLoadingChange, this.$coroutineScope, this.$searchQuery, this.$isSearching$delegate, this.$playlistsState, this.$onTrackChange, this.$onPlaylistChange);
        ComposableLambdaImpl categoriesLambda = new ComposableLambdaImpl(-985554410, true);
        categoriesLambda.update(categoriesListener);
        e0.a_2.p(NavHost, "medialibrary", categoriesLambda);
        // The DSP screen also gets the pressure and progress floats, the enabled pair state and
        // the range pair state.
        ComposeTest2ContentLambda dspLoadingState =
                new ComposeTest2ContentLambda(this.$fragment, this.$shadowElevation, this.$pressure, this.$coroutineScope, this.$progress, this.$playQueueState, this.$enabled, this.$range);
        ComposableLambdaImpl dspLambda = new ComposableLambdaImpl(-985571373, true);
        dspLambda.update(dspLoadingState);
        e0.a_2.p(NavHost, "dsp", dspLambda);
    }
}
