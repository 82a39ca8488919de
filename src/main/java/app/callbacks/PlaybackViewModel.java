/*
 * Holds state for the playback screens: the playing flag, selected tags, selected media items,
 * visibility, the selected index and a loading flag, each in a holder object, plus plain
 * references to the playing and queue fragments, a media item and a queue. Every holder except
 * selectedItems starts null and is created on first use by its getter or setter. Each setter
 * passes the new value to the holder's k method. getPlaying and setPlaying both create the holder
 * with FALSE, so either can run first.
 */
package app.callbacks;

import android.support.v4.media.MediaBrowserCompat;
import android.view.ViewGroup;

import com.evrarel.preciseq.fragment.PlayQueueFragment;
import com.evrarel.preciseq.fragment.PlayingFragment;

import java.util.ArrayList;
import java.util.HashSet;

public final class PlaybackViewModel extends androidx.lifecycle.g0_2 {

    public androidx.lifecycle.s_2<HashSet<String>> selectedTags;

    /**
     * The only holder created with the object, so it is never null.
     */
    public final androidx.lifecycle.s_2<java.util.List<MediaBrowserCompat.MediaItem>> selectedItems = new androidx.lifecycle.s_2<>();

    public androidx.lifecycle.s_2<Boolean> playing;

    /** Also SettingsFragment's state (seeded TRUE there): set after a custom impulse file is picked, it shows the file's name. */
    public androidx.lifecycle.s_2<Boolean> loading;

    /**
     * visible, selectedIndex and loading have no getters here; in this class only their setters
     * create them.
     */
    public androidx.lifecycle.s_2<Boolean> visible;

    public androidx.lifecycle.s_2<Integer> selectedIndex;

    public ViewGroup.LayoutParams layoutParams;

    public PlayingFragment playingFragment;

    public PlayQueueFragment playQueueFragment;

    public MediaBrowserCompat.MediaItem mediaItem;

    public ArrayList<MediaBrowserCompat.MediaItem> queue;

    public final androidx.lifecycle.s_2<Boolean> getPlaying() {
        if (playing == null) {
            playing = new androidx.lifecycle.s_2<>(Boolean.FALSE);
        }
        return playing;
    }

    public final androidx.lifecycle.s_2<HashSet<String>> getSelectedTags() {
        if (selectedTags == null) {
            selectedTags = new androidx.lifecycle.s_2<>();
            // A new tag holder is given an empty set, so readers of the holder start from a set
            // and not null.
            selectedTags.k(new HashSet<>());
        }
        return selectedTags;
    }

    public final void setVisible(boolean visible) {
        if(this.visible == null)
         this.visible = new androidx.lifecycle.s_2<>();
        this.visible.k(visible);
    }

    public final void setSelectedIndex(int selectedIndex) {
        if(this.selectedIndex == null)
            this.selectedIndex = new androidx.lifecycle.s_2<>();
        this.selectedIndex.k(selectedIndex);
    }

    /**
     * A headphone impulse download sets loading while it runs; DspFragment shows it as progress.
     */
    public final void setDownloading(boolean downloading) {
        // Writes the loading holder; this setter's name differs from the field it changes.
        if (this.loading == null)
            this.loading = new androidx.lifecycle.s_2<>();
        this.loading.k(downloading);
    }

    public final void setPlaying(boolean playing) {
        if (this.playing == null)
            this.playing = new androidx.lifecycle.s_2<>(Boolean.FALSE);
        this.playing.k(playing);
    }

    public final void setSelectedTags(HashSet<String> selectedTags) {
        if(this.selectedTags == null) {
            this.selectedTags = new androidx.lifecycle.s_2<>();
            // On the first call the holder receives an empty set and then the given set, so k is
            // called twice.
            this.selectedTags.k(new HashSet<>());
        }
        this.selectedTags.k(selectedTags);
    }


}
