package nz.co.velvevex.details

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.R
import app.di.ServiceHosts
import app.hilt.components.HiltComponents
import dagger.hilt.internal.GeneratedComponentManager
import java.net.URL
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout
import nz.co.velvevex.main.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import start.DeviceHost
import stubapi.StubApiServer

/**
 * The main screen as the app joins it (the Hilt graph), signed in on the backend stand-in as one of
 * its viewers with the profile [profileId]; a screen of the main navigation graph is opened the way
 * the app's own navigation opens it.
 */
class MainScreenHarness(private val compose: ComposeTestRule) {
    lateinit var server: StubApiServer
    lateinit var scenario: ActivityScenario<MainActivity>
    val app: Application get() = ApplicationProvider.getApplicationContext()
    val graph get() = (app as GeneratedComponentManager<*>).generatedComponent() as HiltComponents.SingletonCImpl
    val network get() = graph.networkManagerProvider.get()

    fun start(email: String = "viewer@example.com", profileId: String = "prof-1", online: Boolean = true) {
        // Offline, the host has no network with internet (Robolectric's default).
        if (online) DeviceHost.install()
        server = StubApiServer.start(port)
        await {
            val tokens = graph.appPreferencesProvider.get()
            // As the sign-in screen keeps them: the session, the account's customer id and the signed-in flag.
            val login = network.login(email, "Watch-2024").login
            tokens.saveToken(login.session.token)
            graph.accountRepositoryProvider.get().clearAccountId(login.cpCustomerID.orEmpty())
            graph.accountRepositoryProvider.get().fetchSettings(true)
            network.switchProfile(profileId, "4321").account?.session?.token?.let { tokens.saveToken(it) }
            graph.profileRepositoryProvider.get().updateContinueWatchingItem(profileId)
            graph.accountRepositoryProvider.get().storeAccountData(network.getAccount())
        }
    }

    fun stop() {
        if (::scenario.isInitialized) scenario.close()
        server.stop()
    }

    /** Starts the main screen and navigates to [destination] with [args]. */
    fun open(destination: Int, args: Bundle? = null): ActivityScenario<MainActivity> {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity { navController(it).navigate(destination, args) }
        return scenario
    }

    fun stopActivity() = scenario.close()

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    fun currentDestination(): Int? {
        var id: Int? = null
        scenario.onActivity { id = navController(it).currentDestination?.id }
        return id
    }

    /** The next activity the app asked to start, if any. */
    fun startedActivity(): Intent? = shadowOf(app).nextStartedActivity

    /** Rents [itemId] on the stand-in as the signed-in viewer: the payment page, then its checkout. */
    fun rent(itemId: String, productId: String) = await {
        URL(network.getRentalPaymentView(itemId, productId).rentalPaymentView.rentalPaymentViewFields.iframe).readText()
    }

    /**
     * Runs [block] off the main thread while the main looper keeps running (the app may hop to the
     * main thread on the way), and gives its result.
     */
    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    fun <T> await(block: suspend () -> T): T {
        val call = GlobalScope.async(Dispatchers.IO) { withTimeout(20_000) { block() } }
        waitUntil { call.isCompleted }
        return call.getCompleted()
    }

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

    fun showsDescription(description: String): Boolean =
        runCatching { compose.onAllNodes(hasContentDescription(description)).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)

    fun click(text: String) {
        waitUntil { shows(text) }
        compose.onAllNodes(hasText(text)).onFirst().performClick()
        ShadowLooper.idleMainLooper()
    }

    fun clickDescription(description: String) {
        waitUntil { showsDescription(description) }
        compose.onAllNodes(hasContentDescription(description)).onFirst().performClick()
        ShadowLooper.idleMainLooper()
    }

    fun texts(): List<String> = runCatching {
        compose.onAllNodes(SemanticsMatcher("has text") { it.config.getOrNull(SemanticsProperties.Text) != null }, useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
    }.getOrDefault(emptyList())

    companion object {
        // The app builds its API client when it starts, so the stand-in's address is fixed first; each
        // test gets a fresh stand-in on that port.
        // Other test classes in the same JVM point the property elsewhere: each class points it back.
        val port = StubApiServer.start(0).let { it.stop(); it.port() }

        fun pointAtTheStandIn() = System.setProperty(ServiceHosts.PROPERTY, "http://localhost:$port")
    }
}
