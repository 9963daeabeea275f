package nz.co.velvevex.details

import android.app.Application
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.R
import app.di.ServiceHosts
import app.hilt.components.HiltComponents
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import nz.co.velvevex.main.MainActivity
import org.robolectric.shadows.ShadowLooper
import stubapi.StubApiServer

/**
 * The main screen as the app joins it (the Hilt graph), signed in on the backend stand-in as the
 * stand-in's viewer with the profile [profileId]; a screen of the main navigation graph is opened
 * the way the app's own navigation opens it.
 */
class MainScreenHarness(private val compose: ComposeTestRule) {
    lateinit var server: StubApiServer
    val app: Application get() = ApplicationProvider.getApplicationContext()
    val graph get() = (app as GeneratedComponentManager<*>).generatedComponent() as HiltComponents.SingletonCImpl
    val network get() = graph.networkManagerProvider.get()

    fun start(profileId: String = "prof-1") {
        server = StubApiServer.start(port)
        runBlocking {
            val tokens = graph.appPreferencesProvider.get()
            tokens.saveToken(network.login("viewer@example.com", "Watch-2024").login.session.token)
            network.switchProfile(profileId, "4321").account?.session?.token?.let { tokens.saveToken(it) }
            graph.profileRepositoryProvider.get().updateContinueWatchingItem(profileId)
            graph.accountRepositoryProvider.get().storeAccountData(network.getAccount())
        }
    }

    fun stop() = server.stop()

    /** Starts the main screen and navigates to [destination] with [args]. */
    fun open(destination: Int, args: Bundle? = null): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity { navController(it).navigate(destination, args) }
        return scenario
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Lets the stand-in answer and the main thread run until [condition] holds. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; texts on screen: ${texts()}" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    fun shows(text: String): Boolean = texts().any { it == text }

    fun texts(): List<String> = runCatching {
        compose.onAllNodes(SemanticsMatcher("has text") { it.config.getOrNull(SemanticsProperties.Text) != null }, useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
    }.getOrDefault(emptyList())

    companion object {
        // The app builds its API client when it starts, so the stand-in's address is fixed first; each
        // test gets a fresh stand-in on that port.
        val port = StubApiServer.start(0).let { it.stop(); it.port() }.also {
            System.setProperty(ServiceHosts.PROPERTY, "http://localhost:$it")
        }
    }
}
