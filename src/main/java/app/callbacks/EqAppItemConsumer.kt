package app.callbacks

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import java.util.function.Consumer

/**
 * Adds one list item per package of the global EQ app map: the package name is the id and the
 * title, extras "value" holds whether the EQ is applied to that app, and flags are the items'
 * MediaItem flags.
 */
class EqAppItemConsumer(
    val apps: Map<String, Boolean>,
    val result: MutableList<MediaBrowserCompat.MediaItem>,
    val flags: Int,
) : Consumer<String> {
    override fun accept(packageName: String) {
        val extras = Bundle().apply { putBoolean("value", apps[packageName] == true) }
        val description =
            MediaDescriptionCompat.Builder()
                .setMediaId(packageName)
                .setTitle(packageName)
                .setExtras(extras)
                .build()
        result.add(MediaBrowserCompat.MediaItem(description, flags))
    }
}
