package start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.SemanticsMatcher
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import stubapi.StubApiServer

/**
 * The README's start command: runs the launcher activity that the manifest declares under Robolectric,
 * against the backend stand-in (stubs/api) started here, follows it to the next screen and prints the
 * texts that the screen shows.
 */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LaunchApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launch() {
        // The stand-in's address is set before the application (created lazily) builds its clients.
        val server = StubApiServer.start(0)
        System.setProperty(app.di.ServiceHosts.PROPERTY, server.baseUrl())
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val launcher = context.packageManager.queryIntentActivities(intent, 0).firstOrNull()?.activityInfo?.name
            ?: return fail("The manifest declares no launcher activity")
        val activityClass = try {
            Class.forName(launcher)
        } catch (e: ClassNotFoundException) {
            return fail("The launcher activity $launcher is not in the build yet (missing class)")
        }
        DeviceHost.install()
        @Suppress("UNCHECKED_CAST")
        var scenario = ActivityScenario.launch(activityClass as Class<Activity>)
        // The launcher goes on by itself (the splash to sign-in when no account is stored): follow it.
        DeviceHost.nextActivity(compose)?.let { next -> scenario = ActivityScenario.launch<Activity>(next) }
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        val texts = mutableListOf<String>()
        scenario.onActivity { activity ->
            val root = activity.window.decorView
            println("On screen: ${activity.javaClass.name}")
            collectViewTexts(root, texts)
        }
        runCatching {
            compose.onAllNodes(SemanticsMatcher("has text") { it.config.getOrNull(SemanticsProperties.Text) != null }, useUnmergedTree = true)
                .fetchSemanticsNodes().forEach { node -> node.config[SemanticsProperties.Text].forEach { texts += it.text } }
        }
        println("Texts on screen:")
        texts.forEach { println("  $it") }
    }

    private fun collectViewTexts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectViewTexts(view.getChildAt(i), out)
    }
}
