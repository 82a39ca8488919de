/*
 * Four-argument item callback that renders each media item in items as an icon card holding its
 * title and a boolean flag read from the item's extras. The flag object is built only on the
 * branch below, when composer.g() returns the i0.h_2.a_2.b marker, and is reused otherwise. Unlike
 * FavoriteItemContent, it has no session list whose change forces a rebuild.
 */
package app.callbacks;

import android.os.BaseBundle;
import android.support.v4.media.MediaBrowserCompat;

import com.evrarel.preciseq.MyItemCardContent;
import com.evrarel.preciseq.NewMainActivity;

import java.util.List;

public final class MediaItemContent extends zg.i_2 implements yg.r_2 {
    public final List items;
    public final NewMainActivity activity;
    public final ih.y_2 scope;

    public MediaItemContent(List list, NewMainActivity newMainActivity, ih.y_2 coroutineScope) {
        super(4);
        this.items = list;
        this.activity = newMainActivity;
        this.scope = coroutineScope;
    }

    @Override
    public final Object O0(Object o, Object o1, Object o2, Object o3) {
        w.g_2 lazyItemScope = (w.g_2) o;
        int index = ((Number) o1).intValue();
        i0.h_2 composer = (i0.h_2) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        MediaBrowserCompat.MediaItem mediaItem;
        o7.g_2.k(lazyItemScope, "$this$items");
        // Same bit scheme as FavoriteItemContent: with changed=128 and both composer checks false,
        // dirty becomes 146 and the early return can apply.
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
        // An index outside items throws IndexOutOfBoundsException.
        mediaItem = (MediaBrowserCompat.MediaItem) this.items.get(index);
        // String.valueOf turns a null title into the text "null", not the empty string that
        // FavoriteItemContent uses.
        String title = String.valueOf(mediaItem.getDescription().getTitle());
        composer.f(-492369756);
        Object rememberedValue = composer.g();
        if (rememberedValue == i0.h_2.a_2.b) {
            BaseBundle extras = mediaItem.getDescription().getExtras();
            o7.g_2.d(extras);
            // Bundle.getBoolean returns false when the "value" key is absent; missing extras fail
            // the o7.g_2.d call just before.
            rememberedValue = va.a_2.y(extras.getBoolean("value"));
            composer.z(rememberedValue);
        }
        composer.F();
        i0.u0_2 state = (i0.u0_2) rememberedValue;
        NewMainActivity newMainActivity = this.activity;
        // The card gets the activity, the title, the flag state and the coroutine scope.
        NewMainActivity.IconContent(newMainActivity, null,
                androidx.activity.o_2.r(composer, -819867294, new MyItemCardContent(newMainActivity, title, state, this.scope)),
                composer, 560, 1);
        return og.m_2.a;
    }
}
