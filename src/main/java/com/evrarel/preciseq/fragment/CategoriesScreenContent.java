/*
 * Renders the content for one navigation argument as a single box layout node with two children: a
 * call that gets the callbacks object, the "categories" string and a CategoriesNavGraphBuilder,
 * and a PlayQueueBox whose content is a CategoriesContentLayout. The thirteen captured states and
 * values are copied to locals and passed on as they are. The expanded and measuredSize states and
 * the callbacks object go to both the builder and the content layout, so a change made through one
 * is seen by the other.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import app.DspViewModel;

import com.evrarel.preciseq.model.PlayQueue;

import app.media.MediaInfo;

import java.util.List;
import java.util.Objects;

import o1.w_2$a;

public final class CategoriesScreenContent extends zg.i_2 implements yg.q_2 {
  public final ComposeTest2Fragment fragment;

  public final int $flags;

  /**
   * Mutable state passed to both CategoriesNavGraphBuilder and CategoriesContentLayout.
   */
  public final i0.u0_2<Boolean> $expanded;

  /**
   * Mutable state passed to both CategoriesNavGraphBuilder and CategoriesContentLayout.
   */
  public final i0.u0_2<i2.i_2> $measuredSize;

  public final i0.k2_2<PlayQueue.QueueState> $playQueue;

  public final i0.k2_2<List<MediaBrowserCompat.MediaItem>> $mediaItems;

  public final i0.u0_2<Boolean> $loading;

  /**
   * Scope that is passed only to CategoriesContentLayout.
   */
  public final ih.y_2 $scope;

  public final i0.u0_2<String> $selectedAlbum;

  public final i0.u0_2<Boolean> $selectedFlag;

  public final i0.k2_2<z0.r_2> $color;

  /**
   * Pairs of a media category and a MediaInfo, passed only to CategoriesContentLayout along with
   * bottomItems.
   */
  public final i0.k2_2<List<og.f_2<DspViewModel.MediaCategory, MediaInfo>>> $topItems;

  public final i0.k2_2<List<og.f_2<DspViewModel.MediaCategory, MediaInfo>>> $bottomItems;

  @Override
  public final Object Z(Object entryArg, Object composerArg, Object changedArg) {
    g4.f_2 entry = (g4.f_2) entryArg;
    i0.h_2 $composer = (i0.h_2) composerArg;
    ((Number) changedArg).intValue();
    o7.g_2.k(entry, "it");
    // Created during this composition and then handed both to the "categories" call and to the
    // content layout, so both work on one object.
    g4.u_2 callbacks = db.e2_2.f(new g4.c0_2[0], $composer);
    u0.h_2.a_2 companion = u0.h_2.a_2.k;
    u0.h_2 modifier = v.v1_2.h(companion);
    ComposeTest2Fragment fragment = this.fragment;
    int flags = this.$flags;
    i0.u0_2<Boolean> expanded = this.$expanded;
    i0.u0_2<i2.i_2> measuredSize = this.$measuredSize;
    i0.k2_2<PlayQueue.QueueState> playQueue = this.$playQueue;
    i0.k2_2<List<MediaBrowserCompat.MediaItem>> mediaItems = this.$mediaItems;
    i0.u0_2<Boolean> loading = this.$loading;
    ih.y_2 scope = this.$scope;
    i0.u0_2<String> selectedAlbum = this.$selectedAlbum;
    i0.u0_2<Boolean> selectedFlag = this.$selectedFlag;
    i0.k2_2<z0.r_2> color = this.$color;
    i0.k2_2<List<og.f_2<DspViewModel.MediaCategory, MediaInfo>>> topItems = this.$topItems;
    i0.k2_2<List<og.f_2<DspViewModel.MediaCategory, MediaInfo>>> bottomItems = this.$bottomItems;
    $composer.f(733328855);
    m1.b0_2 measurePolicy = v.i_2.d(u0.a_2.a_3.b, false, $composer);
    $composer.f(-1323940314);
    i2.b_2 density = (i2.b_2) $composer.J(androidx.compose.ui.platform.t0_2.e_4);
    i2.j_2 layoutDirection = (i2.j_2) $composer.J(androidx.compose.ui.platform.t0_2.k_3);
    androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) $composer.J(androidx.compose.ui.platform.t0_2.o_3);
    Objects.requireNonNull(o1.f_2.g);
    w_2$a factory = o1.f_2.a_2.b_4;
    yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> materializer = m1.q_2.a(modifier);
    // As in the other layout calls, the node can only be emitted when the composer's K() is an
    // i0.d; in any other case the branch throws.
    if (!($composer.K() instanceof i0.d)) {
      e0.a_2.y();
      throw null;
    }
    // Emit the layout node and set its policy, density, direction and view configuration
    $composer.A();
    if ($composer.q()) {
      $composer.o(factory);
    } else {
      $composer.t();
    }
    $composer.H();
    b1.c_2.Z($composer, measurePolicy, o1.f_2.a_2.e_4);
    b1.c_2.Z($composer, density, o1.f_2.a_2.d_4);
    b1.c_2.Z($composer, layoutDirection, o1.f_2.a_2.f);
    i0.w1_2 updater = androidx.activity.l_2.b($composer, viewConfiguration, o1.f_2.a_2.g, $composer);
    ((p0.b_2) (Object) materializer).Z(updater, $composer, 0);
    $composer.f(2058660585);
    $composer.f(-2137368960);
    v.l_2 boxScope = v.l_2.a;
    i4.m_2.b(callbacks, "categories", v.v1_2.h(companion), null, new CategoriesNavGraphBuilder(fragment, flags, expanded, callbacks, measuredSize), $composer, 440, 8);
    // PlayQueueBox is emitted after the "categories" call, so it comes later in the box's child
    // order; its flags move flag bits 1 to 3 to bits 10 to 12 and OR in 0x1C6, so flags 2 gives
    // 0x400 | 0x1C6 = 0x5C6.
    fragment.PlayQueueBox(boxScope, ComposeTest2Fragment.playQueueValue(playQueue),
        (yg.q_2) androidx.activity.o_2.r($composer, -819920812,
            new CategoriesContentLayout(measuredSize, mediaItems, loading, scope, selectedAlbum, fragment, callbacks, selectedFlag, flags, expanded, color, topItems, bottomItems)),
        $composer, flags << 9 & 0x1C00 | 0x1C6, 0);
    androidx.activity.m_2.c($composer);
    return og.m_2.a;
  }

  /**
   * The casts widen the covariant state types to the field types, and each value is stored as it
   * is passed in.
   */
  public CategoriesScreenContent(ComposeTest2Fragment fragment, int flags, i0.u0_2<Boolean> expanded, i0.u0_2<i2.i_2> measuredSize,
      i0.k2_2<? extends PlayQueue.QueueState> playQueue, i0.k2_2<? extends List<? extends MediaBrowserCompat.MediaItem>> mediaItems,
      i0.u0_2<Boolean> loading, ih.y_2 scope, i0.u0_2<String> selectedAlbum, i0.u0_2<Boolean> selectedFlag, i0.k2_2<z0.r_2> color,
      i0.k2_2<? extends List<? extends og.f_2<? extends DspViewModel.MediaCategory, ? extends MediaInfo>>> topItems,
      i0.k2_2<? extends List<? extends og.f_2<? extends DspViewModel.MediaCategory, ? extends MediaInfo>>> bottomItems) {
    super(3);
    this.fragment = fragment;
    this.$flags = flags;
    this.$expanded = expanded;
    this.$measuredSize = measuredSize;
    this.$playQueue = (i0.k2_2<PlayQueue.QueueState>) playQueue;
    this.$mediaItems = (i0.k2_2<List<MediaBrowserCompat.MediaItem>>) (i0.k2_2) mediaItems;
    this.$loading = loading;
    this.$scope = scope;
    this.$selectedAlbum = selectedAlbum;
    this.$selectedFlag = selectedFlag;
    this.$color = color;
    this.$topItems = (i0.k2_2<List<og.f_2<DspViewModel.MediaCategory, MediaInfo>>>) (i0.k2_2) topItems;
    this.$bottomItems = (i0.k2_2<List<og.f_2<DspViewModel.MediaCategory, MediaInfo>>>) (i0.k2_2) bottomItems;
  }
}
