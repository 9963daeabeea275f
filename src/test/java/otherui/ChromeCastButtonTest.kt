package otherui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.app.MediaRouteChooserDialog
import androidx.mediarouter.media.MediaRouter
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.theme.NeonTheme
import cast.CastTestSupport
import castreceiver.CastFrameworkShadows
import castreceiver.CastReceiverStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class ChromeCastButtonTest {
    private val support = CastTestSupport()

    @After fun tearDown() = support.close()

    /** The top app bar with its cast button, in an activity as the screens host it. */
    private fun topBarCastButton(): MediaRouteButton {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup runs onCreate, the only point at which setTheme takes
        // effect.
        val activity = controller.get().apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }
        controller.setup()
        activity.setContentView(ComposeView(activity).apply { setContent { NeonTheme { NeonTopAppBarSingletons.topAppBarContent() } } })
        var button: MediaRouteButton? = null
        // The button exists only once composition has attached its Android view, so the tree is
        // searched again on each poll until it turns up.
        support.waitUntil("the cast button is composed") { button = find(activity.window.decorView); button != null }
        return button!!
    }

    /**
     * Depth-first search that returns the first MediaRouteButton in child order, or null if the
     * subtree holds none.
     */
    private fun find(view: View): MediaRouteButton? = when (view) {
        is MediaRouteButton -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun withoutPlayServicesTheCastButtonHides() {
        assertEquals(View.GONE, topBarCastButton().visibility)
    }

    @Test
    @Config(
        shadows = [
            CastFrameworkShadows.ShadowCastContext::class, CastFrameworkShadows.ShadowCastButtonFactory::class,
            CastFrameworkShadows.ShadowSessionManager::class, CastFrameworkShadows.ShadowSession::class,
            CastFrameworkShadows.ShadowCastSession::class, CastFrameworkShadows.ShadowRemoteMediaClient::class,
        ],
        instrumentedPackages = ["com.google.android.gms.cast.framework"],
    )
    fun aReceiverShowsTheButtonAndItsChooserStartsTheSession() {
        val castManager = support.graph.castManagerProvider.get()
        val button = topBarCastButton()
        support.waitUntil("the receiver is offered") { button.visibility == View.VISIBLE && button.isEnabled }

        button.performClick()
        // The chooser is found as the latest dialog Robolectric recorded, not through the view
        // tree.
        support.waitUntil("the route chooser opens") { ShadowDialog.getLatestDialog() is MediaRouteChooserDialog }
        // Picking the receiver, as the chooser's list does (its list stays empty under Robolectric).
        MediaRouter.getInstance(support.app).routes.single { it.name == CastReceiverStandIn.DEVICE_NAME && it.matchesSelector(button.routeSelector) }.select()
        support.waitUntil("the cast session starts") { castManager.connectedState.value }
        assertTrue(CastReceiverStandIn.isConnected())
    }

    companion object {
        /**
         * Reading CastTestSupport.port in a class-wide hook initialises it once, before any test
         * in the class runs.
         */
        @BeforeClass @JvmStatic fun fixBackendAddress() { CastTestSupport.port }
    }
}
