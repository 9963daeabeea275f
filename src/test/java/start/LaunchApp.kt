package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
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
import java.io.File
import org.junit.Assert.fail
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import stubapi.StubApiServer

/**
 * The README's start command: runs the launcher activity that the manifest declares under Robolectric,
 * against the backend stand-in (stubs/api) started here, follows it to the next screen, prints the texts
 * that the screen shows and draws it to target/launch.png.
 */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class LaunchApp {
    private companion object {
        const val REACHED = "launch.reached"
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    // The stand-in's address is set before the application (created lazily) builds its clients.
    private val server = StubApiServer.start(0).also { System.setProperty(app.di.ServiceHosts.PROPERTY, it.baseUrl()) }

    @Test
    fun launch() {
        DeviceHost.install()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val launcher = context.packageManager.queryIntentActivities(intent, 0).firstOrNull()?.activityInfo?.name
            ?: return fail("The manifest declares no launcher activity")
        val activityClass = try {
            Class.forName(launcher)
        } catch (e: ClassNotFoundException) {
            return fail("The launcher activity $launcher is not in the build yet (missing class)")
        }
        // The launcher goes on by itself (the splash to sign-in when no account is stored): follow it.
        @Suppress("UNCHECKED_CAST")
        val next = ActivityScenario.launch(activityClass as Class<Activity>).use { DeviceHost.nextActivity(compose) }
        val scenario = if (next != null) ActivityScenario.launch<Activity>(next) else ActivityScenario.launch(activityClass)
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        val texts = mutableListOf<String>()
        scenario.onActivity { activity ->
            val root = activity.window.decorView
            println("On screen: ${activity.javaClass.name}")
            System.setProperty(REACHED, activity.javaClass.name)
            collectViewTexts(root, texts)
        }
        runCatching {
            compose.onAllNodes(SemanticsMatcher("has text") { it.config.getOrNull(SemanticsProperties.Text) != null }, useUnmergedTree = true)
                .fetchSemanticsNodes().forEach { node -> node.config[SemanticsProperties.Text].forEach { texts += it.text } }
        }
        println("Texts on screen:")
        texts.forEach { println("  $it") }
    }

    /**
     * Robolectric's default graphics draw nothing, and under its native graphics the splash clip does not end: the
     * screen that [launch] reached is started again here, on the stand-in, and drawn to target/launch.png.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun screenshot() {
        val reached = System.getProperty(REACHED) ?: return fail("Run launch first")
        DeviceHost.install()
        @Suppress("UNCHECKED_CAST")
        ActivityScenario.launch(Class.forName(reached) as Class<Activity>).use { scenario ->
            repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
            compose.waitForIdle()
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val file = File("target/launch.png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screenshot of $reached: ${file.absolutePath}")
            }
        }
    }

    private fun collectViewTexts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectViewTexts(view.getChildAt(i), out)
    }
}
