package nz.co.velvevex.splash

import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.ServiceHosts
import nz.co.velvevex.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import start.DeviceHost
import stubapi.StubApiServer

@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SplashActivityTest {
    private val server = StubApiServer.start(0).also { System.setProperty(ServiceHosts.PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ServiceHosts.PROPERTY)
    }

    @Test
    fun withNoAccountTheClipPlaysAndSignInFollows() {
        DeviceHost.install()
        ActivityScenario.launch(SplashActivity::class.java).use {
            assertEquals(LoginActivity::class.java.name, DeviceHost.nextActivity()?.component?.className)
        }
    }
}
