package nz.co.velvevex.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.ServiceHosts
import nz.co.velvevex.player.PlayerActivityArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import start.DeviceHost
import start.SignIn
import stubapi.StubApiServer

@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeepLinkLoadingActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val server = StubApiServer.start(0).also { System.setProperty(ServiceHosts.PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ServiceHosts.PROPERTY)
    }

    /** Signs in, then opens [link] as profile selection hands it on; returns the main screen's intent. */
    private fun open(link: String): Intent {
        SignIn.asViewer(compose)
        val context = ApplicationProvider.getApplicationContext<Context>()
        ActivityScenario.launch<DeepLinkLoadingActivity>(Intent(context, DeepLinkLoadingActivity::class.java).putExtra("deeplink_uri", Uri.parse(link)))
        return DeviceHost.nextActivity(compose)!!
    }

    @Suppress("DEPRECATION")
    @Test
    fun anEpisodeLinkPlaysThatEpisodeOverTheSeriesDetails() {
        val main = open("https://app.example/tv/harbour-lights?season=1&episode=2")
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // The series' details, the episode's player on top.
        val args = main.getParcelableArrayListExtra<Bundle>("android-support-nav:controller:deepLinkArgs")!!
        assertEquals("s-1", args.first().getString("itemId"))
        assertEquals("e-s1-1-2", PlayerActivityArgs.fromBundle(args.last()).contentItemId)
    }

    @Test
    fun anAddLinkPutsTheTitleOnMyList() {
        open("https://app.example/movies/paper-moons?add=")
        assertTrue("t-2" in SignIn.myListIds(server))
    }
}
