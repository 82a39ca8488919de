package com.evrarel.preciseq.fragment

import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.callbacks.MainActivity
import host.HostDriver
import java.time.Duration
import com.evrarel.preciseq.R
import com.google.android.material.navigation.NavigationView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposeTestFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun drawerItemOpensThePlayerScreenAndItsQueueButtonAnswers() {
        HostDriver.setUpDevice()
        val activity = HostDriver.launch(MainActivity::class.java)
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.test_compose, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        compose.onNodeWithText(activity.getString(R.string.repeat)).assertIsDisplayed()
        compose.onNodeWithText(activity.getString(R.string.play_queue)).assertIsDisplayed().performClick()
        compose.waitForIdle()
        compose.onNodeWithText(activity.getString(R.string.play_queue)).assertIsDisplayed()
    }
}
