/*
 * Looks up the media item whose id equals mediaIdPair.l in the current list held by mediaItems. It
 * then navigates to a route made of "detail/", the item's encoded description, a slash and its
 * encoded media id. The route is passed to g4.i_2.q with navigator. A missing list or missing item
 * still navigates, with the literal text "null" in the affected segments.
 */
package com.evrarel.preciseq.fragment;

import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import java.util.Iterator;
import java.util.List;

import yg.a_2;

public final class NavigateToDetailLambda extends zg.i_2 implements a_2 {
    public final g4.i_2 navigator;
    public final i0.k2_2<List<MediaBrowserCompat.MediaItem>> mediaItems;
    public final og.f_2<String, String> mediaIdPair;

    public NavigateToDetailLambda(g4.i_2 navigator,
                                  i0.k2_2<? extends List<? extends MediaBrowserCompat.MediaItem>> mediaItems,
                                  og.f_2<String, String> mediaIdPair) {
        super(0);
        this.navigator = navigator;
        this.mediaItems = (i0.k2_2<List<MediaBrowserCompat.MediaItem>>) (i0.k2_2) mediaItems;
        this.mediaIdPair = mediaIdPair;
    }

    @Override
    public final Object F() {
        Object obj;
        List<MediaBrowserCompat.MediaItem> mediaItemList = (List<MediaBrowserCompat.MediaItem>) this.mediaItems.getValue();
        // A null list is treated the same as a list with no match.
        if (mediaItemList == null) {
            obj = null;
        } else {
            og.f_2<String, String> pair = this.mediaIdPair;
            Iterator<MediaBrowserCompat.MediaItem> it = mediaItemList.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object obj2 = it.next();
                    String string = ((MediaBrowserCompat.MediaItem) obj2).getMediaId();
                    // Items with a null media id are skipped; the first item whose id equals
                    // pair.l ends the loop and is used.
                    if (string == null ? true : !string.equals(pair.l)) {
                        continue;
                    }
                    obj = obj2;
                    break;
                } else {
                    // Running out of items without a match leaves obj null.
                    obj = null;
                    break;
                }
            }
        }
        MediaBrowserCompat.MediaItem mediaItem = (MediaBrowserCompat.MediaItem) obj;
        g4.i_2 navController = this.navigator;
        StringBuilder sb = new StringBuilder();
        sb.append("detail/");
        StringBuilder stringBuilder11 = sb;
        CharSequence description = null;
        if (mediaItem != null) {
            MediaDescriptionCompat mediaDescriptionCompat = mediaItem.getDescription();
            if (mediaDescriptionCompat != null) {
                description = mediaDescriptionCompat.getDescription();
            }
        }
        // A missing item or description gives the literal text "null" in the route, not an empty
        // segment.
        String string2 = description == null ? "null" : description.toString();
        StringBuilder stringBuilder2 = stringBuilder11;
        // Encoding keeps spaces, ampersands or slashes in the text from splitting the route:
        // description "Jazz & Blues" with id "album/42" gives
        // "detail/Jazz%20%26%20Blues/album%2F42".
        String encoded = Uri.encode(string2);
        StringBuilder stringBuilder3 = stringBuilder2.append(encoded);
        StringBuilder stringBuilder4 = stringBuilder3.append('/');
        StringBuilder stringBuilder5 = stringBuilder4;
        String string3 = mediaItem == null ? "null" : String.valueOf(mediaItem.getMediaId());
        StringBuilder stringBuilder6 = stringBuilder5;
        String encoded2 = Uri.encode(string3);
        StringBuilder stringBuilder7 = stringBuilder6.append(encoded2);
        String string4 = stringBuilder7.toString();
        g4.i_2.q(navController, string4, null, null, 6, null);
        return og.m_2.a;
    }
}
