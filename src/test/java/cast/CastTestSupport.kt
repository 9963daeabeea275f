package cast

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.di.ServiceHosts
import app.hilt.components.HiltComponents
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import java.util.concurrent.TimeUnit
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubapi.StubApiServer

/** The app's own graph (the Hilt singleton component of MyApplication) and the backend stand-in. */
class CastTestSupport {
    init {
        // The media router library keeps its router across tests, bound to the previous test's framework router.
        androidx.mediarouter.media.MediaRouter::class.java.getDeclaredField("sGlobal").apply { isAccessible = true }.set(null, null)
    }

    val server: StubApiServer = StubApiServer.start(port)
    val app: Context = ApplicationProvider.getApplicationContext()

    init {
        // A device's default network (Wi-Fi with internet), which the app reads before it calls the backend.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }
    val graph: HiltComponents.SingletonCImpl
        get() = (app as GeneratedComponentManager<*>).generatedComponent() as HiltComponents.SingletonCImpl

    /** Signs in as the stand-in backend's viewer with profile prof-1, as sign-in and profile selection do; returns the token. */
    fun signIn(): String = await {
        val token = graph.networkManagerProvider.get().login("viewer@example.com", "Watch-2024").login.session.token
        graph.appPreferencesProvider.get().saveToken(token)
        graph.profileRepositoryProvider.get().updateContinueWatchingItem("prof-1")
        token
    }

    /** Runs a suspending call off the main thread while the main looper keeps turning, as in the app. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> await(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        waitUntil("the call returns") { result.isCompleted }
        return result.getCompleted()
    }

    fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(600) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(10)
        }
        fail("Timed out waiting until $what")
    }

    fun close() {
        server.stop()
        castreceiver.CastFrameworkShadows.ShadowCastContext.reset()
    }

    companion object {
        /**
         * The app builds its API client as it starts, so the stand-in's address is fixed before any app
         * starts (each test class reads this in @BeforeClass), keeping one set by an earlier test class;
         * every test gets a fresh stand-in on that port.
         */
        val port: Int by lazy {
            System.getProperty(ServiceHosts.PROPERTY)?.substringAfterLast(':')?.trimEnd('/')?.toIntOrNull()
                ?: StubApiServer.start(0).let { it.stop(); it.port() }.also { System.setProperty(ServiceHosts.PROPERTY, "http://localhost:$it") }
        }
    }
}
