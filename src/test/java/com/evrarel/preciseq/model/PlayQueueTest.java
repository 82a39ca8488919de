/*
 * Exercises PlayQueue through media items whose media id and URI are the same string, so every
 * check compares URI strings. Covers insertion at an index, moving a track that is already queued,
 * position lookup, neighbours, random picks, swap and remove, and a JSON round trip.
 */
package com.evrarel.preciseq.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The queue rules that play next, add to end, drag, skip and restore rest on. */
@RunWith(RobolectricTestRunner.class)
public class PlayQueueTest {
    private static MediaBrowserCompat.MediaItem track(String uri, String title) {
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                .setMediaId(uri).setMediaUri(Uri.parse(uri)).setTitle(title).build();
        return new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    private static List<String> uris(PlayQueue queue) {
        List<String> uris = new ArrayList<>();
        // forEach yields the queue's URI strings in queue order.
        queue.forEach(uris::add);
        return uris;
    }

    private static final String A = "content://media/external/audio/media/1";
    private static final String B = "content://media/external/audio/media/2";
    private static final String C = "content://media/external/audio/media/3";

    @Test
    public void playNextAndAddToEndPlaceTracksAndRequeueingMoves() {
        PlayQueue queue = new PlayQueue();
        queue.add(track(A, "a"), 0, null);
        queue.add(track(B, "b"), queue.size(), A);
        // Traced: A at 0 gives [A], B at size 1 gives [A, B], and C at 1 gives [A, C, B].
        queue.add(track(C, "c"), 1, A);
        assertEquals(List.of(A, C, B), uris(queue));
        // a track already queued is moved, never doubled
        queue.add(track(A, "a"), 3, C);
        // A at index 3 of [A, C, B] leaves the queue at its three tracks, [C, B, A].
        assertEquals(List.of(C, B, A), uris(queue));
        assertEquals(2, queue.getPosition(A, false));
        // A URI that is not queued gives a negative value, here -3 for this three-track queue.
        assertEquals(-3, queue.getPosition("content://media/external/audio/media/9", false));
    }

    @Test
    public void skipStopsAtTheEndsButShuffleLoops() {
        PlayQueue queue = new PlayQueue();
        queue.add(track(A, "a"), 0, null);
        queue.add(track(B, "b"), 1, A);
        assertEquals(B, queue.getNeighborSong(A, true).getDescription().getMediaUri().toString());
        assertEquals(A, queue.getNeighborSong(B, false).getDescription().getMediaUri().toString());
        // No neighbour exists past either end, so the result is null and not a wrap-around.
        assertNull(queue.getNeighborSong(B, true));
        assertNull(queue.getNeighborSong(A, false));
        String last = queue.get(1, true).getDescription().getMediaUri().toString();
        String first = queue.get(0, true).getDescription().getMediaUri().toString();
        // From the last of the two tracks, the third argument true wraps around to the first
        // track; false yields null.
        assertEquals(first, queue.getRandomSong(last, true, true).getDescription().getMediaUri().toString());
        assertNull(queue.getRandomSong(last, true, false));
    }

    @Test
    public void dragRemoveAndRestoreKeepTheOrder() {
        PlayQueue queue = new PlayQueue();
        queue.add(track(A, "a"), 0, null);
        queue.add(track(B, "b"), 1, A);
        queue.add(track(C, "c"), 2, B);
        // swap(0, 2) turns [A, B, C] into [C, B, A], and removing B leaves [C, A].
        queue.swap(0, 2);
        queue.remove(B);
        assertEquals(List.of(C, A), uris(queue));
        PlayQueue restored = PlayQueue.fromJson(queue.toJson());
        assertEquals(List.of(C, A), uris(restored));
        // The round trip keeps titles as well as order.
        assertEquals("c", restored.get(0).getDescription().getTitle().toString());
    }
}
