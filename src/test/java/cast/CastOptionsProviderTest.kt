/*
 * Checks the cast options the app gives the Cast framework, first as the synced splash config sets
 * them and then after the settings dialog stores a custom receiver id. One CastTestSupport
 * supplies the app's Hilt graph and a stub backend, and the compose rule hosts the dialog in a
 * bare ComponentActivity. The companion's @BeforeClass fixes the backend port before the app
 * builds its API client.
 */
package cast

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.settings.CastViewModel
import app.settings.CustomCastReceiverIdDialog
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import nz.co.velvevex.cast.CastOptionsProvider
import nz.co.velvevex.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CastOptionsProviderTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val support = CastTestSupport()

    @After fun tearDown() = support.close()

    @Test
    fun receiverIdComesFromTheAppConfigUntilACustomIdIsSetInSettings() {
        // The splash config sync has to finish before the options are read, because the receiver
        // id asserted next comes from that config.
        support.await { support.graph.appConfigRepositoryProvider.get().syncSplashConfig() }
        val options = CastOptionsProvider().getCastOptions(support.app)
        assertEquals("CC1AD845", options.receiverApplicationId)
        // Both option objects are nullable, so the test fails at once if the provider leaves the
        // notification out.
        val notification = options.castMediaOptions!!.notificationOptions!!
        // List equality also compares order, so the notification buttons must come as rewind,
        // play/pause, forward, then stop casting.
        assertEquals(
            listOf(MediaIntentReceiver.ACTION_REWIND, MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK, MediaIntentReceiver.ACTION_FORWARD, MediaIntentReceiver.ACTION_STOP_CASTING),
            notification.actions,
        )
        assertEquals(MainActivity::class.java.name, notification.targetActivityClassName)

        // Settings' custom receiver id dialog, with its view model as the graph builds it.
        val viewModel = CastViewModel(support.graph.appConfigRepositoryProvider.get(), support.graph.castManagerProvider.get())
        var dismissed = false
        rule.setContent { CustomCastReceiverIdDialog(onDismissRequest = { dismissed = true }, viewModel = viewModel) }
        // An id in the wrong format must keep the dialog open and show the format error instead of
        // being stored.
        rule.onNode(hasSetTextAction()).performTextReplacement("not an id")
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("A receiver id is 8 characters, 0-9 and A-F").assertExists()
        // Lower-case hex is accepted and stored upper-cased: the final assertion expects ab12cd34
        // to come back as AB12CD34.
        rule.onNode(hasSetTextAction()).performTextReplacement("ab12cd34")
        rule.onNodeWithText("OK").performClick()
        // dismissed only flips through onDismissRequest, and waitForIdle lets the save and
        // recomposition run between polls.
        support.waitUntil("the dialog closes") { rule.waitForIdle(); dismissed }

        assertEquals("AB12CD34", CastOptionsProvider().getCastOptions(support.app).receiverApplicationId)
    }

    companion object {
        /**
         * Reading port forces its lazy initialiser, which sets the backend address property unless
         * an earlier test class already set it.
         */
        @BeforeClass @JvmStatic fun fixBackendAddress() { CastTestSupport.port }
    }
}
