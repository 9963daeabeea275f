package start

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import nz.co.velvevex.login.LoginActivity
import nz.co.velvevex.splash.SplashActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import stubapi.StubApiServer

/**
 * Signs in as a user does: the splash, then the real LoginActivity, as the stand-in's viewer (stubs/api data.json).
 * Returns the intent that sign-in starts (profile selection); the app then holds the account and its token.
 */
object SignIn {
    fun asViewer(compose: ComposeTestRule, email: String = "viewer@example.com", password: String = "Watch-2024", splash: Intent? = null): Intent? {
        DeviceHost.install()
        // From the launcher (or [splash], a link that opens it), as a user starts: the splash syncs the app config and goes on to sign-in.
        val login = ActivityScenario.launch<SplashActivity>(splash ?: Intent(ApplicationProvider.getApplicationContext(), SplashActivity::class.java))
            .use { DeviceHost.nextActivity(compose) }!!
        return ActivityScenario.launch<LoginActivity>(login).use {
            compose.onAllNodes(hasSetTextAction())[0].performTextInput(email)
            compose.onAllNodes(hasSetTextAction())[1].performTextInput(password)
            compose.onNodeWithText("Sign in").performClick()
            DeviceHost.nextActivity(compose)
        }
    }

    /** The ids on the viewer's My List as the stand-in holds it, read in a session of its own. */
    fun myListIds(server: StubApiServer): List<String> {
        val token = viewer(server, "session { token }").getJSONObject("session").getString("token")
        val items = gql(server, "query { mylist { items { id } } }", token).getJSONObject("mylist").getJSONArray("items")
        return (0 until items.length()).map { items.getJSONObject(it).getString("id") }
    }

    /** The viewer's profiles as the stand-in holds them: each name with its avatar's id. */
    fun profiles(server: StubApiServer): Map<String, String?> {
        val profiles = viewer(server, "profiles { name avatar { id } }").getJSONArray("profiles")
        return (0 until profiles.length()).map { profiles.getJSONObject(it) }
            .associate { it.getString("name") to it.optJSONObject("avatar")?.getString("id") }
    }

    /** The viewer's profile named [name] as the stand-in holds it (kids' flag, age group, rating, gender, mobile), or null. */
    fun profile(server: StubApiServer, name: String): JSONObject? {
        val profiles = viewer(server, "profiles { name isKid ageGroup maxRating gender mobile }").getJSONArray("profiles")
        return (0 until profiles.length()).map { profiles.getJSONObject(it) }.firstOrNull { it.getString("name") == name }
    }

    /** The viewer's account with [fields], as the stand-in answers a sign-in of its own. */
    private fun viewer(server: StubApiServer, fields: String) =
        gql(server, "query { login(email: \"viewer@example.com\", password: \"Watch-2024\") { $fields } }").getJSONObject("login")

    private fun gql(server: StubApiServer, query: String, token: String? = null) = JSONObject(OkHttpClient().newCall(
        Request.Builder().url(server.graphqlUrl())
            .apply { token?.let { header("Authorization", "Bearer $it") } }
            .post(JSONObject().put("query", query).toString().toRequestBody("application/json".toMediaType())).build())
        .execute().body!!.string()).getJSONObject("data")
}
