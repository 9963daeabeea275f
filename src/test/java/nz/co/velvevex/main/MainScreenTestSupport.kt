package nz.co.velvevex.main

import android.content.Context
import android.os.Bundle
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import app.R
import app.hilt.components.AppResources
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.ServiceHosts
import app.di2.TokenRepository
import app.navigation.SearchViewModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.ParsePosition
import java.util.concurrent.TimeUnit
import lightbox.graphql.type.Date
import kotlinx.coroutines.runBlocking
import lightbox.graphql.LoginQuery
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import start.DeviceHost
import stubapi.StubApiServer

/**
 * The main screen as a signed-in user meets it, on the backend stand-in: the stand-in is started
 * before Robolectric builds the application (so the graph's API client points at it), the viewer
 * signs in, the device reports a Wi-Fi network, and MainActivity starts through the Hilt graph.
 */
object MainScreenTestSupport {
    lateinit var server: StubApiServer
    private var token = ""

    private var previousHost: String? = null

    fun startServer() {
        previousHost = System.getProperty(ServiceHosts.PROPERTY)
        server = StubApiServer.start(0)
        System.setProperty(ServiceHosts.PROPERTY, server.baseUrl())
    }

    fun stopServer() {
        server.stop()
        // Other test classes in this JVM may have fixed the address for their own stand-in.
        previousHost?.let { System.setProperty(ServiceHosts.PROPERTY, it) } ?: System.clearProperty(ServiceHosts.PROPERTY)
    }

    /** Signs the viewer in on the stand-in and keeps the session's token where the app reads it. */
    fun signIn(email: String = "viewer@example.com") = runBlocking {
        token = api().query(LoginQuery(email, "Watch-2024")).execute().dataAssertNoErrors.login.session.token
        TokenRepository(ApplicationProvider.getApplicationContext<Context>()).saveToken(token)
    }

    /** Signs the viewer in and starts the main screen, online unless told otherwise. */
    fun launchSignedIn(email: String = "viewer@example.com", online: Boolean = true): ActivityScenario<MainActivity> {
        DeviceHost.forgetDataStores()
        signIn(email)
        setOnline(online)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        ShadowLooper.idleMainLooper()
        setOnline(online)
        return scenario
    }

    /** The device's Wi-Fi network with or without internet, as the app's network callbacks hear of it. */
    fun setOnline(online: Boolean) {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, wifi) }
    }

    /** Starts the main screen on the home tab and closes the stand-in's service message. */
    fun ComposeTestRule.openHome(): ActivityScenario<MainActivity> {
        val scenario = launchSignedIn()
        val close = ApplicationProvider.getApplicationContext<Context>().getString(AppResources.StringRes.buttonLabel)
        waitFor { onAllNodesWithText("Watch now").fetchSemanticsNodes().isNotEmpty() }
        if (onAllNodesWithText(close).fetchSemanticsNodes().isNotEmpty()) onNodeWithText(close).performClick()
        return scenario
    }

    /** The main screen's current navigation destination and its arguments. */
    fun ActivityScenario<MainActivity>.destination(): Pair<Int?, Bundle?> {
        var result: Pair<Int?, Bundle?> = null to null
        onActivity { activity ->
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            result = host.navController.currentBackStackEntry.let { it?.destination?.id to it?.arguments }
        }
        return result
    }

    /** Clicks the [index]th card of the rail under [header] (the cards show only images). */
    fun ComposeTestRule.clickTile(header: String, index: Int) {
        val top = onNodeWithText(header).fetchSemanticsNode().boundsInRoot.bottom
        val clickable = onAllNodes(hasClickAction())
        val nodes = clickable.fetchSemanticsNodes()
        val row = nodes.indices.filter { nodes[it].boundsInRoot.top in top..top + 100f }.sortedBy { nodes[it].boundsInRoot.left }
        clickable[row[index]].performClick()
    }

    /** The given titles as the grid shows them (by their cards' descriptions), first card first. */
    fun ComposeTestRule.gridOrder(vararg titles: String): List<String> = titles.sortedBy { title ->
        onAllNodesWithContentDescription(title).fetchSemanticsNodes().first().boundsInRoot.let { it.top * 10_000 + it.left }
    }

    /** Runs a query on the stand-in as the signed-in user, to see what the server holds. */
    fun <D : Query.Data> query(query: Query<D>): D = runBlocking {
        api().query(query).addHttpHeader("Authorization", "Bearer $token").execute().dataAssertNoErrors
    }

    private fun api() = ApolloClient.Builder().serverUrl(ServiceHosts.apiUrl).addCustomScalarAdapter(Date.type, object : Adapter<java.util.Date> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = ISO8601Utils.parse(reader.nextString()!!, ParsePosition(0))
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: java.util.Date) { writer.value(ISO8601Utils.format(value)) }
    }).build()

    private fun ComposeTestRule.shownNodes(): String = onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true)
        .fetchSemanticsNodes().mapNotNull { node ->
            val label = (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString()
            val click = if (node.config.contains(SemanticsActions.OnClick)) " [click]" else ""
            if (label.isEmpty() && click.isEmpty()) null else "  $label$click ${node.boundsInRoot}"
        }.joinToString("\n")

    /** Moves the main looper's clock past the search's debounce, so the typed query is sent. */
    fun afterDebounce() = ShadowLooper.idleMainLooper(SearchViewModel.DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)

    /** Lets the main looper and the stand-in's answers run until [condition] holds. */
    fun ComposeTestRule.waitFor(condition: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (runCatching { condition() }.getOrDefault(false)) return
            Thread.sleep(100)
        }
        ShadowLooper.idleMainLooper()
        check(condition()) { "condition not met on the main screen; it shows:\n" + shownNodes() }
    }
}
