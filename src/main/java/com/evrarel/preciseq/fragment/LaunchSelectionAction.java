/*
 * F hands scope and a new RemoveTagCoroutine built from fragment and selectionPair to og.a_2.c,
 * then returns og.m_2.a.
 */
package com.evrarel.preciseq.fragment;

import app.callbacks.DataViewModel;
import app.media.MediaInfo;

public final class LaunchSelectionAction extends zg.i_2 implements yg.a_2 {
    public final ih.y_2 scope;
    public final ComposeTest2Fragment fragment;
    public final og.f_2<DataViewModel.MediaCategory, MediaInfo> selectionPair;

    public LaunchSelectionAction(ih.y_2 y_, ComposeTest2Fragment fragment, og.f_2<? extends DataViewModel.MediaCategory, ? extends MediaInfo> pair) {
        super(0);
        this.scope = y_;
        this.fragment = fragment;
        // The wildcard pair is cast unchecked to the exact type; in this class the field is only
        // read, to be passed on to RemoveTagCoroutine.
        this.selectionPair = (og.f_2<DataViewModel.MediaCategory, MediaInfo>) pair;
    }

    @Override
    public final Object F() {
        og.a_2.c(scope, null, 0, new RemoveTagCoroutine(fragment, selectionPair, null), 3);
        return og.m_2.a;
    }
}
