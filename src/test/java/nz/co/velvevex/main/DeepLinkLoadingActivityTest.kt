/*
 * Opens web links as a browser would and follows them through the app. The link must resolve to
 * SplashActivity, and SignIn.asViewer carries it through sign-in to profile selection. A profile
 * is then picked, and DeepLinkLoadingActivity is launched with the intent that selection started.
 * What the loader starts next is checked against the link: a title page on the main screen, the
 * player over a series page, a My List addition on the server, a hand-off to a browser, or a plain
 * main screen. Each test instance starts its own server and points ServiceHosts.PROPERTY at it,
 * and tearDown stops the server and clears the property.
 */
package nz.co.velvevex.main

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.R
import app.di.ServiceHosts
import nz.co.velvevex.main.MainScreenTestSupport.destination
import nz.co.velvevex.player.PlayerActivity
import nz.co.velvevex.profileselector.ProfileSelectorActivity
import nz.co.velvevex.splash.SplashActivity
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import start.DeviceHost
import start.SignIn
import stubapi.StubApiServer

@OptIn(ExperimentalTestApi::class)
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeepLinkLoadingActivityTest {
    // Coroutines of the screens resume on the main thread, as under the app's own dispatcher.
    @get:Rule
    val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())
    private val server = StubApiServer.start(0).also { System.setProperty(ServiceHosts.PROPERTY, it.baseUrl()) }
    /** Whether the loader was finishing once it had started what the link leads to. */
    private var loaderFinishing = false

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ServiceHosts.PROPERTY)
    }

    /**
     * Opens [link] from outside, as a browser does: it resolves to the app, whose splash carries it through
     * sign-in and profile selection to the loader; returns the main screen's intent.
     */
    private fun open(link: String): Intent {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // The app must be the one the system resolves this browsable link to.
        val app = context.packageManager.resolveActivity(view, 0)?.activityInfo
        assertEquals(SplashActivity::class.java.name, app?.name)
        // setClassName pins the link to the resolved activity; use closes the profile screen once
        // the loader's intent has been read.
        val loader = ActivityScenario.launch<ProfileSelectorActivity>(SignIn.asViewer(compose, splash = view.setClassName(context, app!!.name))!!).use {
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Alex").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Alex").performClick()
            DeviceHost.nextActivity(compose)!!
        }
        // isFinishing is read inside onActivity, before use closes the loader, because closing
        // would finish it anyway.
        ActivityScenario.launch<DeepLinkLoadingActivity>(loader).use { scenario ->
            return DeviceHost.nextActivity(compose)!!.also { scenario.onActivity { loaderFinishing = it.isFinishing } }
        }
    }

    @Test
    fun anEpisodeLinkPlaysThatEpisodeOverTheSeriesPage() {
        ActivityScenario.launch<MainActivity>(open("https://www.streaming.example/tv/kiwi-critters?season=1&episode=3")).use { main ->
            val player = DeviceHost.nextActivity(compose)!!
            // Class and extra are compared as one pair, so a failure shows both.
            assertEquals(PlayerActivity::class.java.name to "e-s2-1-3", player.component?.className to player.getStringExtra("contentItemId"))
            // Back from the player shows the series' page.
            assertEquals(R.id.nav_detail to "s-2", main.destination().let { it.first to it.second?.getString("itemId") })
        }
    }

    @Test
    fun aLinkToTheSiteOpensTheAppOnThatTitlesPage() {
        ActivityScenario.launch<MainActivity>(open("https://www.streaming.example/movies/night-shift")).use { main ->
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Night Shift").fetchSemanticsNodes().isNotEmpty() }
            // destination() yields a pair of the current destination id and its argument Bundle,
            // read here for itemId.
            assertEquals(R.id.nav_detail to "t-3", main.destination().let { it.first to it.second?.getString("itemId") })
        }
    }

    @Test
    fun anAddLinkPutsTheTitleOnMyList() {
        open("https://www.streaming.example/movies/paper-moons?add=")
        // Read from the server after open has returned.
        assertTrue("t-2" in SignIn.myListIds(server))
    }

    @Test
    fun aSiteLinkWithNoScreenOpensInTheBrowserNotInTheAppAgain() {
        val started = open("https://www.streaming.example/not/a/page")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        // The browser is registered only after the loader has run; resolving below shows which app
        // the started intent would reach on a device.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_MAIN)
            .apply { addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_APP_BROWSER) })
        // As on a device, an intent with a selector is resolved by its selector.
        val target = app.packageManager.resolveActivity(started.selector ?: started, PackageManager.MATCH_DEFAULT_ONLY)
        assertEquals("https://www.streaming.example/not/a/page" to browser, started.data.toString() to target?.activityInfo?.let { ComponentName(it.packageName, it.name) })
        // No further activity was queued after the loader's intent.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aTrailerLinkWithoutATitleEndsTheLoaderOnTheMainScreen() {
        val started = open("https://www.streaming.example/trailer")
        // Pairing the class name with loaderFinishing checks that the loader ended itself after
        // starting the main screen.
        assertEquals(MainActivity::class.java.name to true, started.component?.className to loaderFinishing)
    }
}
