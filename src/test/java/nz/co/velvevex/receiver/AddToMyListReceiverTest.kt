/*
 * Tests the Add to My List notification action end to end against a stub API server. The server
 * starts on a free port, its address reaches the app through a system property, and the property
 * is cleared after each test. The shared helper signs a viewer in and installs a test WorkManager
 * built on the application's own worker factory. It then fires the receiver with the push extras,
 * releases the one queued work item and pumps the main looper until the work finishes. The tests
 * then check what the server recorded: the list contents, the button event's values and keys, and
 * its UTC timestamp.
 */
package nz.co.velvevex.receiver

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import app.di.ServiceHosts
import nz.co.velvevex.MyApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import start.SignIn
import stubapi.StubApiServer

@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddToMyListReceiverTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Started at construction, before any test body runs, so the property already holds this
     * server's address when the test first touches the application; port 0 lets the system choose
     * a free port.
     */
    private val server = StubApiServer.start(0).also { System.setProperty(ServiceHosts.PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        // Stopping the server and clearing the property keep one test's address out of the next,
        // since system properties last for the whole JVM.
        server.stop()
        System.clearProperty(ServiceHosts.PROPERTY)
    }

    /** Signs the viewer in and runs the receiver's work for the "Add to My List" button on Paper Moons. */
    private fun clickAddToMyList(): WorkInfo.State {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        // The application's own WorkManager configuration (the graph's worker factory), run at once.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
            .setWorkerFactory(app.workManagerConfiguration.workerFactory).setExecutor(SynchronousExecutor()).build())
        val workManager = WorkManager.getInstance(app)
        SignIn.asViewer(compose)

        AddToMyListReceiver().onReceive(app, Intent().putExtra("asset_detail_url", "https://app.example/movies/paper-moons")
            .putExtra("push_notification_button", "Add to My List").putExtra("push_notification_title", "New: Paper Moons")
            .putExtra("push_notification_name", "paper-moons-launch"))
        // single() fails unless exactly one work item carries the tag, so a missing or duplicate
        // enqueue fails here.
        val work = workManager.getWorkInfosByTag("add_to_my_list_work").get().single()
        // Constraints are reported as met so the work runs now under the synchronous executor
        // instead of waiting on the test device's state.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        // The worker shows its toast on the main looper, which is this test's thread.
        while (!workManager.getWorkInfoById(work.id).get()!!.state.isFinished) {
            // Each pass runs the main looper's queued tasks, such as the toast, then sleeps 20 ms
            // so work on other threads can move on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The state is read afresh and is now a finished one: SUCCEEDED, FAILED or CANCELLED.
        return workManager.getWorkInfoById(work.id).get()!!.state
    }

    @Test
    fun addToMyListActionPutsTheTitleOnTheSignedInAccountsList() {
        assertEquals(WorkInfo.State.SUCCEEDED, clickAddToMyList())
        // The list is read back from the server, so this checks the call the worker made, not
        // local state.
        assertTrue("t-2" in SignIn.myListIds(server))
        // Exactly one row must land in the server's rowset under this key.
        val open = server.rowset("38FE1B22-88D7-4CF3-8998-64500BDA5E75").single()
        assertEquals(mapOf("Notification" to "New: Paper Moons", "Page" to "https://app.example/movies/paper-moons", "Button" to "Add to My List"), open["values"])
        assertEquals("CP-1001", (open["keys"] as Map<*, *>)["SubscriberKey"])
        // The queued task carries the push's name, as the splash reads it from a tapped notification.
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        val work = WorkManager.getInstance(app).getWorkInfosByTag("add_to_my_list_work").get().single()
        // The input is read from WorkManager's own database, because WorkInfo exposes a work
        // item's output but not its input.
        val input = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input
        assertEquals("paper-moons-launch", input.getString("push_notification_name"))
    }

    @Test
    fun theButtonEventIsDatedInUtcOnADeviceInAnotherTimeZone() {
        val zone = TimeZone.getDefault()
        // The default zone is restored in finally, so a failing run can't leave later tests in
        // Auckland time.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Auckland"))
        try {
            assertEquals(WorkInfo.State.SUCCEEDED, clickAddToMyList())
        } finally {
            TimeZone.setDefault(zone)
        }
        val keys = server.rowset("38FE1B22-88D7-4CF3-8998-64500BDA5E75").single()["keys"] as Map<*, *>
        // The literal Z and the UTC zone parse the stamp as UTC; a stamp written in Auckland's
        // local time would parse 12 or 13 hours off, 720 minutes or more, far past the bound.
        val sent = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(keys["EventDate"] as String)!!
        // Integer division floors to whole minutes, so drift up to just under 3 minutes (179,999
        // ms gives 2) still passes.
        val minutesOff = abs(System.currentTimeMillis() - sent.time) / 60_000
        assertTrue("EventDate ${keys["EventDate"]} is $minutesOff minutes from now", minutesOff <= 2)
    }
}
