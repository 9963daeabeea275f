/*
 * Checks the fallback when cast is unavailable: without the Cast framework shadows, the cast
 * loading activity must start PlayerActivity with the same content id and then finish itself. The
 * activity is only created, and the intent it started is read back through Robolectric's shadow.
 */
package cast

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.extensions.NavigateUtils
import nz.co.velvevex.cast.CastLoadingActivity
import nz.co.velvevex.player.PlayerActivity
import nz.co.velvevex.player.PlayerActivityArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Without Play services (no receiver stand-in) cast is unavailable, as on such a phone. */
@RunWith(AndroidJUnit4::class)
class CastUnavailableTest {
    private val support = CastTestSupport()

    @After fun tearDown() = support.close()

    @Test
    fun withoutCastTheTitlePlaysInTheLocalPlayer() {
        val intent = NavigateUtils.castLoadingIntent(support.app, PlayerActivityArgs("e-s1-1-1"))
        // Creating the activity is enough, because the redirect to the player happens during
        // onCreate.
        val screen = Robolectric.buildActivity(CastLoadingActivity::class.java, intent).create().get()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, next.component!!.className)
        assertEquals("e-s1-1-1", PlayerActivityArgs.fromBundle(next.extras!!).contentItemId)
        assertTrue(screen.isFinishing)
    }

    companion object {
        /**
         * Fixes the backend port before the app starts, as the other cast test classes do.
         */
        @BeforeClass @JvmStatic fun fixBackendAddress() { CastTestSupport.port }
    }
}
