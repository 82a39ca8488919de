/*
 * Checks the lists DataViewModel builds from the MediaStore without any activity: folders grouped
 * by directory with their track counts, and a keyword search that narrows albums and songs. setUp
 * registers MediaStoreProvider under the media authority, scans three tracks with
 * LibraryScreensTest.track, and gives a new view model the application context. Each test then
 * calls the view model's loaders and waits with await until its LiveData hold values.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import mediastore.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library as its tabs and lists read it: two made-up albums by two artists in the MediaStore stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MediaLibraryTest {
    private Context context;
    private DataViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        LibraryScreensTest.track("Blue Two", "Blue", "Ann", 2);
        LibraryScreensTest.track("Blue One", "Blue", "Ann", 1);
        LibraryScreensTest.track("Red One", "Red", "Bob", 1);
        viewModel = new DataViewModel();
        // The view model is built directly and gets its context through this field, not from an
        // activity.
        viewModel.context = context;
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // Runs up to 250 rounds of the main looper's due tasks, sleeping 20 ms between them, about
        // 5 s of wall time. The first non-null value ends the wait; if none arrives the test
        // fails.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(20);
        }
        fail("no value");
        return null;
    }

    private static List<String> titles(List<MediaBrowserCompat.MediaItem> items) {
        List<String> titles = new ArrayList<>();
        for (MediaBrowserCompat.MediaItem item : items) titles.add(String.valueOf(item.getDescription().getTitle()));
        return titles;
    }

    @Test
    public void foldersGroupTracksByDirectory() throws Exception {
        viewModel.loadMediaLibrary();
        List<MediaBrowserCompat.MediaItem> folders = await(() -> viewModel.folders.getValue());
        List<String> titles = titles(folders);
        // Sorted because only the set of folder names is checked, not their order.
        titles.sort(null);
        assertEquals(List.of("Blue", "Red"), titles);
        for (MediaBrowserCompat.MediaItem folder : folders) {
            // Each folder's extras carry its track count: two for Blue and one for Red.
            int tracks = folder.getDescription().getExtras().getInt(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_NUM_TRACKS);
            assertEquals("Blue".equals(String.valueOf(folder.getDescription().getTitle())) ? 2 : 1, tracks);
        }
    }

    @Test
    public void searchMatchesTitleOrArtistIgnoringCaseAndAccents() throws Exception {
        // as MainActivity.preloadData loads them; the search box then sits on an album's detail (DetailFragment)
        viewModel.loadMediaLibrary();
        viewModel.refreshPlaylists();
        List<MediaBrowserCompat.MediaItem> albums = await(() -> viewModel.albums.getValue());
        await(() -> viewModel.playlists.getValue());
        // The first album's tracks are loaded as the current list, so the search runs while a
        // detail list is open.
        viewModel.loadTracks(context, albums.get(0), "album_id");
        await(() -> viewModel.getCurrentTracks().getValue());
        // BÓB matches the artist Bob only if case and the accent are both ignored. It matches no
        // title, so the album and song lists keep only Bob's entries.
        viewModel.setSearchKeywordForAll("BÓB");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Red"), titles(viewModel.albums.getValue()));
        assertEquals(List.of("Red One"), titles(viewModel.songs.getValue()));
        // An empty keyword brings back the full lists.
        viewModel.setSearchKeywordForAll("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Blue", "Red"), titles(viewModel.albums.getValue()));

        // typed before the lists have loaded: the keyword waits for them
        DataViewModel early = new DataViewModel();
        early.context = context;
        early.setSearchKeywordForAll("bob");
        early.loadMediaLibrary();
        // The supplier gives null until songs holds exactly one item, so await keeps polling past
        // a list that is not yet filtered.
        await(() -> early.songs.getValue() != null && early.songs.getValue().size() == 1 ? true : null);
        assertEquals(List.of("Red One"), titles(early.songs.getValue()));
    }
}
