package com.evrarel.preciseq.fragment

import android.os.Looper
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.callbacks.LibraryScreensTest
import app.callbacks.MainActivity
import app.download.AppHelper
import com.evrarel.preciseq.BackgroundPlaybackTest
import com.evrarel.preciseq.MediaPlaybackService
import com.evrarel.preciseq.R
import com.evrarel.preciseq.util.AppUtil
import com.google.android.material.navigation.NavigationView
import host.HostDriver
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.LocalServer

/**
 * The drawer's Compose player screens on the real Compose runtime. HostDriver shows the window with frames paused (a
 * view of the app relayouts on every frame), so the test moves the clock in slices and reads the composition's
 * semantics itself; the Compose test rule's idling would wait for frames to stop.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start runs: images decode to their pixels
class ComposeTestFragmentTest {
    private val server = LocalServer.start(File("stubs/server/data"))

    @After
    fun stop() {
        server.stop()
        MediaPlaybackService.player?.player?.release()
        MediaPlaybackService.player = null
        AppHelper.prefs = null
    }

    /** Frames come as the clock moves; Robolectric draws no frame, so each one's Compose layout is done as a draw would. */
    private fun frames(activity: MainActivity, ms: Long) {
        for (t in 0 until ms step 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            views(activity).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            Thread.sleep(10)
        }
    }

    private fun views(activity: MainActivity) = ArrayList<View>().also { HostDriver.collect(activity.window.decorView, it) }

    /** The merged semantics nodes of every Compose root in the activity's window. */
    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach(::walk) }
        views(activity).filterIsInstance<ViewRootForTest>().forEach { walk(it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: ""
    private fun clickable(n: SemanticsNode) = n.config.getOrNull(SemanticsActions.OnClick) != null
    private fun click(n: SemanticsNode) = n.config[SemanticsActions.OnClick].action!!()

    /** MainActivity as the host starts it, playing a made-up track whose file is tagged with the title and artist. */
    private fun playing(title: String, artist: String): MainActivity {
        HostDriver.setUpDevice()
        val file = File(RuntimeEnvironment.getApplication().filesDir, "$title.wav")
        val track = app.callbacks.LibraryScreensTest.scan(app.callbacks.LibraryScreensTest.wav(file, 8000, 440.0, 60.0, "INAM", title, "IART", artist))
        val activity = HostDriver.launch(MainActivity::class.java)
        assertTrue(BackgroundPlaybackTest.runUntil({ MediaControllerCompat.getMediaController(activity) != null }, 1000))
        activity.playUri(track)
        val controller = MediaControllerCompat.getMediaController(activity)
        assertTrue(BackgroundPlaybackTest.runUntil({ controller.playbackState?.state == PlaybackStateCompat.STATE_PLAYING }, 3000))
        return activity
    }

    @Test
    fun drawerItemOpensThePlayerScreenItsPlayButtonPausesAndTheCoverShowsTheLyrics() {
        val activity = playing("Local Song", "Local Artist")
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.test_compose, 0)
        frames(activity, 1000)
        val shown = nodes(activity)
        assertTrue(shown.any { text(it) == activity.getString(R.string.repeat) && clickable(it) })
        assertTrue(shown.any { text(it) == activity.getString(R.string.play_queue) && clickable(it) })

        // the transport row: previous, play/pause, next
        val buttons = shown.filter { clickable(it) && text(it).isEmpty() }
        val row = buttons.filter { it.boundsInRoot.top == buttons.last().boundsInRoot.top }
        assertEquals(3, row.size)
        click(row[1])
        val controller = MediaControllerCompat.getMediaController(activity)
        assertTrue(BackgroundPlaybackTest.runUntil({ controller.playbackState.state == PlaybackStateCompat.STATE_PAUSED }, 1000))

        // a tap on the cover opens the lyric page: the track's lyrics from the local server, line by line
        click(buttons.first())
        frames(activity, 1300) // the device's WebView runs the lyric page's script from the local server
        val texts = nodes(activity).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } }
        assertTrue(listOf("Local Song", "a line from the local server", "and the last line") in texts)
    }

    /** A track tapped in the song list, the player screen takes its colours from the palette of its cover (none: the default cover). */
    @Test
    fun thePlayerScreensColoursComeFromThePlayingTracksCover() {
        HostDriver.setUpDevice()
        LibraryScreensTest.track("Local Song", "Local Album", "Local Artist", 1) // as the other tests' track, whose tags the tag database keeps
        val activity = HostDriver.launch(MainActivity::class.java)
        LibraryScreensTest.idle(1000)
        LibraryScreensTest.find(activity.supportFragmentManager, MediaBrowserFragment::class.java).tabLayout.getTabAt(2)!!.select()
        LibraryScreensTest.idle(500)
        LibraryScreensTest.row(LibraryScreensTest.find(activity.supportFragmentManager, SongListFragment::class.java).recyclerView, "Local Song").performClick()
        val controller = MediaControllerCompat.getMediaController(activity)
        assertTrue(BackgroundPlaybackTest.runUntil({ controller.playbackState?.state == PlaybackStateCompat.STATE_PLAYING && controller.metadata != null }, 3000))
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.test_compose, 0)
        frames(activity, 1000)
        val item = AppUtil.obtainMainViewModel(activity).playQueue.value!!.get(controller.metadata.description.mediaUri.toString())
        assertNotNull(item.palette?.dominantSwatch) // what its icons, labels and bar are coloured with
    }

    @Test
    fun secondDrawerItemOpensTheSecondScreenOnItsBackdrop() {
        val activity = playing("Local Song", "Local Artist")
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.test_compose2, 0)
        frames(activity, 1000)
        // its screen as the fragment sets it: the backdrop's one-pixel line across 70% of the width, nothing else
        val root = views(activity).filterIsInstance<ViewRootForTest>().single().semanticsOwner.rootSemanticsNode
        val line = root.children.single().boundsInRoot
        assertEquals(1f, line.height)
        assertEquals(0.7f * root.boundsInRoot.width, line.width, 1f)
    }
}
