/*
 * Four-argument item callback over a list of MediaBrowserCompat items. For the item at the given
 * index it reads the title and the brand marker, then renders either a section title or an icon
 * card. The card's favorite flag comes from Headphone.isFavorite, is kept across calls, and is
 * rebuilt when the $sessions list changes. Bits in the fourth argument can skip all of this work.
 */
package app.callbacks;

import android.support.v4.media.MediaBrowserCompat;

import com.evrarel.preciseq.ItemCardContent;
import com.evrarel.preciseq.NewMainActivity;
import com.evrarel.preciseq.model.Headphone;

import i0.k2_2;

import java.util.List;

public final class FavoriteItemContent extends zg.i_2 implements yg.r_2 {
    public final NewMainActivity $context;
    public final List $content;
    public final ih.y_2 $scope;
    /**
     * Its getValue() result is cast to List and serves only as the input that decides when the
     * favorite flag is rebuilt.
     */
    public final k2_2 $sessions;
    public final g4.u_2 $ts;

    public FavoriteItemContent(List list, NewMainActivity newMainActivity, k2_2 sessions, ih.y_2 coroutineScope, g4.u_2 provider) {
        super(4);
        this.$content = list;
        this.$context = newMainActivity;
        this.$sessions = sessions;
        this.$scope = coroutineScope;
        this.$ts = provider;
    }

    @Override
    public final Object O0(Object o, Object o1, Object o2, Object o3) {
        w.g_2 lazyItemScope = (w.g_2) o;
        int index = ((Number) o1).intValue();
        i0.h_2 composer = (i0.h_2) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        MediaBrowserCompat.MediaItem mediaItem;
        String charSequence;
        o7.g_2.k(lazyItemScope, "$this$items");
        // Mask 14 covers the first argument's bits and mask 112 covers the second's; each bit is
        // filled from the composer only when the caller left that slot at zero.
        if ((changed & 14) == 0) {
            dirty = (composer.L(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.j(index) ? 32 : 16;
        }
        // Skip recomposition when no argument changed
        if ((dirty & 731) == 146 && composer.B()) {
            composer.e();
            return og.m_2.a;
        }
        // The index must lie within $content, otherwise List.get throws IndexOutOfBoundsException.
        mediaItem = (MediaBrowserCompat.MediaItem) this.$content.get(index);
        CharSequence title = mediaItem.getDescription().getTitle();
        // A null title, or a null toString() result, falls back to the empty string.
        String string = (title == null || (charSequence = title.toString()) == null) ? "" : charSequence;
        boolean isBrand = o7.g_2.a("brand", mediaItem.getDescription().getDescription());
        String mediaId = mediaItem.getMediaId();
        List value = (List) this.$sessions.getValue();
        composer.f(1157296644);
        boolean sessionsChanged = composer.L(value);
        Object rememberedValue = composer.g();
        // Recompute the favorite flag whenever the session list changes
        if (sessionsChanged || rememberedValue == i0.h_2.a_2.b) {
            rememberedValue = va.a_2.y(Headphone.isFavorite(this.$context, mediaId));
            composer.z(rememberedValue);
        }
        composer.F();
        // The stored object must be an i0.u0_2, otherwise this cast fails.
        i0.u0_2 state = (i0.u0_2) rememberedValue;
        // Brand entries are shown as section titles
        if (isBrand) {
            NewMainActivity.SectionTitle(this.$context, string, composer, 64);
            return og.m_2.a;
        }
        NewMainActivity newMainActivity = this.$context;
        // The card receives the coroutine scope, $ts, the activity, the mediaId, the display title
        // and the favorite state captured above.
        NewMainActivity.IconContent(newMainActivity, null,
                androidx.activity.o_2.r(composer, -819873328,
                        new ItemCardContent(this.$scope, this.$ts, newMainActivity, mediaId, string, state)),
                composer, 560, 1);
        return og.m_2.a;
    }
}
