/*
 * Screen body for the headphone media list: Z observes the main view model's media items, keeps a
 * text state created once with an empty string, and hands both to g0.t1_2.a through
 * PeqTopBarContent and MediaListContent. The same text is the key for e0.h_2.g with an
 * UpdateTextCoroutine, so the top bar and that coroutine share one state.
 */
package com.evrarel.preciseq;

import android.support.v4.media.MediaBrowserCompat;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class MediaListComposable extends zg.i_2 implements yg.q_2 {
    public final NewMainActivity activity;
    public final g4.u_2 navController;
    public final ih.y_2 scope;

    public MediaListComposable(NewMainActivity newMainActivity, g4.u_2 navController, ih.y_2 scope) {
        super(3);
        this.activity = newMainActivity;
        this.navController = navController;
        this.scope = scope;
    }

    /**
     * Unchecked cast: the state's value must be a String, or a ClassCastException is thrown.
     */
    public static final String currentText(i0.u0_2 mutableState) {
        return (String) mutableState.getValue();
    }

    @Override
    public final Object Z(Object p0, Object p1, Object p2) {
        var composer = (i0.h_2) p1;
        var intBooleanValue = (Number) p2;
        var intValue = intBooleanValue.intValue() & 81;
        if (intValue == 16 && composer.B()) {
            composer.e();
        } else {
            LiveData<List<MediaBrowserCompat.MediaItem>> liveData = com.evrarel.preciseq.util.AppUtil.obtainMainViewModel(this.activity).getHeadphoneMediaItems();
            o7.g_2.d(liveData);
            var mediaItems = be.c_2.d(liveData, composer);
            composer.f(-492369756);
            var mutableString = composer.g();
            // No key is compared, so the state is created only when the slot holds i0.h_2.a_2.b on
            // the first pass; later passes reuse it and keep its text.
            if (mutableString == i0.h_2.a_2.b) {
                mutableString = va.a_2.y("");
                composer.z(mutableString);
            }
            composer.F();
            var mutState = (i0.u0_2) mutableString;
            e0.h_2.g(MediaListComposable.currentText(mutState), new UpdateTextCoroutine(this.activity, (i0.MutableState<String>) mutState, null)::invoke, composer);

            z0.r_2.a_2 colorCompanion = z0.r_2.b;
            long color = z0.r_2.n;

            g0.t1_2.a(null, (yg.p_2) androidx.activity.o_2.r(composer, -819878724, new PeqTopBarContent(mutState, this.activity, this.navController)), null, null, null, 0,
                    color, 0L, null, (yg.q_2) androidx.activity.o_2.r(composer, -819874887, new MediaListContent(this.activity, mediaItems, this.scope, this.navController)), composer,
                    806879280, 445);
        }
        return og.m_2.a;
    }
}
