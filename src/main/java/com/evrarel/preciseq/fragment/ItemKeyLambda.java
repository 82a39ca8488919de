/*
 * Maps a list index to the id of the MediaInfo at that position in the captured list; an
 * out-of-range index makes List.get throw IndexOutOfBoundsException.
 */
package com.evrarel.preciseq.fragment;

import app.media.MediaInfo;

import java.util.List;

public final class ItemKeyLambda extends zg.i_2 implements yg.l_2 {
    public final List items;

    @Override
    public final Object h0(Object obj) {
        int index = ((Number) obj).intValue();
        MediaInfo mediaInfo = (MediaInfo) items.get(index);
        o7.g_2.k(mediaInfo, "x");
        return mediaInfo.id;
    }

    public ItemKeyLambda(List list) {
        super(1);
        this.items = list;
    }
}
