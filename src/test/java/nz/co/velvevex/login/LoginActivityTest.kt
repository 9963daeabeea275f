/*
 * Signs in on LoginActivity against a StubApiServer and checks where each path ends: profile
 * selection, the server's error text, a disabled button or the reset confirmation. Each test
 * instance starts its server and sets ServiceHosts.PROPERTY while its fields initialise, before
 * any activity launches. With lazy application loading, the application object is created only on
 * first use, after that. tearDown stops the server and clears the property.
 */
package nz.co.velvevex.login

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.ServiceHosts
import nz.co.velvevex.profileselector.ProfileSelectorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import start.DeviceHost
import stubapi.StubApiServer

@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoginActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val server = StubApiServer.start(0).also { System.setProperty(ServiceHosts.PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ServiceHosts.PROPERTY)
    }

    private fun signIn(password: String) {
        // Installed before launch so the screen starts with a network; Robolectric's default host
        // has none with internet.
        DeviceHost.install()
        ActivityScenario.launch(LoginActivity::class.java)
        // The first settable text field takes the email and the second takes the password.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("viewer@example.com")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(password)
        compose.onNodeWithText("Sign in").performClick()
    }

    @Test
    fun theRightPasswordOpensProfileSelection() {
        signIn("Watch-2024")
        assertEquals(ProfileSelectorActivity::class.java.name, DeviceHost.nextActivity(compose)?.component?.className)
    }

    @Test
    fun aWrongPasswordShowsTheServersError() {
        signIn("wrong-password")
        // Waits up to 20 seconds for the server's error message to appear.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("The email or password you entered is incorrect.")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun anEmptyPasswordIsRefused() {
        DeviceHost.install()
        ActivityScenario.launch(LoginActivity::class.java)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("viewer@example.com")
        // With the password blank the button stays disabled, so no sign-in request can be sent.
        compose.onNodeWithText("Sign in").assertIsNotEnabled()
    }

    @Test
    fun forgotPasswordSendsTheResetRequest() {
        DeviceHost.install()
        ActivityScenario.launch(LoginActivity::class.java)
        compose.onNodeWithText("Forgot password").performClick()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("viewer@example.com")
        compose.onNodeWithText("Send reset link").performClick()
        // Matched as a substring, so only the start of the confirmation is fixed here.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("If an account uses this email", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }
}
