/*
 * Four-argument item callback for a lazy list. It takes the MediaItem at the given index from
 * mediaItems and reads its title, subtitle, media id and "type" extra. It looks up the selected
 * EqTarget for that type and passes all of these, with browserState and the activity, into an
 * EqTargetItemCard shown through NewMainActivity.IconContent. The list, activity and browserState
 * are fixed at construction and shared by every row.
 */
package app.callbacks;

import android.os.BaseBundle;
import android.support.v4.media.MediaBrowserCompat;

import com.evrarel.preciseq.NewMainActivity;
import com.evrarel.preciseq.EqTargetItemCard;
import com.evrarel.preciseq.model.EqTarget;

import java.util.List;

/** Renders one media item of the lazy list as an EQ target card. */
public final class MediaItemRowRenderer extends zg.i_2 implements yg.r_2 {

    public final List mediaItems;
    public final NewMainActivity activity;
    public final ih.y_2 browserState;

    public MediaItemRowRenderer(List mediaItems, NewMainActivity activity, ih.y_2 browserState) {
        super(4);
        this.mediaItems = mediaItems;
        this.activity = activity;
        this.browserState = browserState;
    }

    @Override
    public final Object O0(Object scope, Object index, Object composer, Object flags) {
        w.g_2 lazyItemScope = (w.g_2) scope;
        int index2 = ((Number) index).intValue();
        i0.h_2 composer2 = (i0.h_2) composer;
        int flags2 = ((Number) flags).intValue();
        o7.g_2.k(lazyItemScope, "$this$items");
        // Bits 14 and 112 are filled only when the caller left them zero: 4 or 2 from composer2.L,
        // and 32 or 16 from composer2.j.
        if ((flags2 & 14) == 0) {
            flags2 |= (composer2.L(lazyItemScope) ? 4 : 2);
        }
        if ((flags2 & 112) == 0) {
            flags2 |= (composer2.j(index2) ? 32 : 16);
        }
        // Example: flags 128 with both checks false becomes 130 and then 146, and 146 & 731 = 146,
        // so composer2.B() decides.
        if ((flags2 & 731) == 146 && composer2.B()) {
            composer2.e();
        } else {
            // An index outside mediaItems makes List.get throw IndexOutOfBoundsException.
            MediaBrowserCompat.MediaItem mediaItem = (MediaBrowserCompat.MediaItem) mediaItems.get(index2);
            CharSequence title = mediaItem.getDescription().getTitle();
            String title2;
            // A null title or subtitle becomes "".
            if (title == null || (title2 = title.toString()) == null) {
                title2 = "";
            }
            CharSequence subtitle = mediaItem.getDescription().getSubtitle();
            String subtitle2;
            if (subtitle == null || (subtitle2 = subtitle.toString()) == null) {
                subtitle2 = "";
            }
            String mediaId = mediaItem.getMediaId();
            BaseBundle extra = mediaItem.getDescription().getExtras();
            o7.g_2.d(extra);
            // getInt returns 0 when the bundle has no "type" key, so such items use type 0.
            int type = extra.getInt("type");
            String.valueOf(type);
            EqTarget selectedEqTarget = EqTarget.getSelectedEqTarget(activity, type);
            NewMainActivity iconContent = activity;
            NewMainActivity.IconContent(
                    iconContent, null,
                    androidx.activity.o_2.r(composer2, -819882561,
                            new EqTargetItemCard(browserState, iconContent, type, mediaId, title2, subtitle2, selectedEqTarget)),
                    composer2, 560, 1);
        }
        return og.m_2.a;
    }
}
