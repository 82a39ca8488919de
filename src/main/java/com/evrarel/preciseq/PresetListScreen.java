/*
 * Animated-composable body that shows the main screen with a media list. It gets the eq target
 * media items LiveData from the main view model through AppUtil.obtainMainViewModel, then turns it
 * into a state with be.c_2.d. That state, the activity and the scope go into a
 * MediaBrowseListContent, which is passed to NewMainActivity.MainScreen.
 */
package com.evrarel.preciseq;

import android.support.v4.media.MediaBrowserCompat;

import androidx.lifecycle.LiveData;

import com.evrarel.preciseq.util.AppUtil;

import java.util.List;

public final class PresetListScreen extends zg.i_2 implements yg.q_2 {
        public final NewMainActivity this$0;
        public final ih.y_2 $scope;

        public PresetListScreen(NewMainActivity activity, ih.y_2 scope) {
            super(3);
            this.this$0 = activity;
            this.$scope = scope;
        }

        @Override
        public final Object Z(Object scopeObj, Object composerObj, Object changedObj) {
            v.k_2 animatedScope = (v.k_2) scopeObj;
            i0.h_2 composer = (i0.h_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            o7.g_2.k(animatedScope, "$this$myAnimatedComposable");
            // When changed masked with 0x51 equals 0x10 and composer.B() is true, only
            // composer.e() runs. For example, changed 0x30 gives 0x10 and can skip.
            if ((changed & 0x51 ^ 0x10) == 0 && composer.B()) {
                composer.e();
            } else {
                LiveData<List<MediaBrowserCompat.MediaItem>> mediaItemsData = AppUtil.obtainMainViewModel(this.this$0).getEqTargetMediaItems();
                // The view model lookup and this check run on every pass that is not skipped.
                o7.g_2.d(mediaItemsData);
                i0.k2_2 mediaItems = be.c_2.d(mediaItemsData, composer);
                NewMainActivity activity = this.this$0;
                NewMainActivity.MainScreen(activity, null, null, new MediaBrowseListContent(mediaItems, activity, this.$scope), composer, 4096, 3);
            }
            return og.m_2.a;
        }
    }
