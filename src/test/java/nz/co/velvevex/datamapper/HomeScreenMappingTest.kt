/*
 * Checks that the home screen's GraphQL response, served by a StubApiServer, maps into the rails
 * the home screen shows. The test points ServiceHosts.PROPERTY at the server and builds the client
 * from NetworkModule's parts. It then signs in and saves the session token into the
 * TokenRepository that the AuthorizationInterceptor was given. ScreenQuery for "/" is run and its
 * data passed through CommonUtils.mapScreenComponents. The finally block stops the server and
 * clears the property even when an assertion fails.
 */
package nz.co.velvevex.datamapper

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.brivenia.AuthorizationInterceptor
import app.brivenia.RetryOnErrorInterceptor
import app.cast.CarouselWrapper
import app.cast.HotSpotWrapper
import app.di.NetworkModule
import app.di.ServiceHosts
import app.di2.TokenRepository
import app.extensions.CommonUtils
import com.apollographql.apollo.network.NetworkMonitor
import kotlinx.coroutines.runBlocking
import lightbox.graphql.LoginQuery
import lightbox.graphql.ScreenQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubapi.StubApiServer

/** The home screen's response from the stand-in server, mapped into the rails the home screen shows. */
@RunWith(AndroidJUnit4::class)
class HomeScreenMappingTest {
    @Test
    fun homeScreenMapsToHotspotAndCarousels() = runBlocking {
        // Port 0 lets the server take any free port.
        val server = StubApiServer.start(0)
        System.setProperty(ServiceHosts.PROPERTY, server.baseUrl())
        try {
            val tokens = TokenRepository(ApplicationProvider.getApplicationContext())
            // The monitor always reports online, and its waitForNetwork returns at once instead of
            // blocking.
            val monitor = object : NetworkMonitor {
                override suspend fun isOnline() = true
                override suspend fun waitForNetwork() {}
                override fun close() {}
            }
            val apollo = NetworkModule.provideGraphQLClient(NetworkModule.provideOkHttpClient(), AuthorizationInterceptor(tokens),
                { NetworkModule.provideLoggingInterceptor() }, RetryOnErrorInterceptor(monitor))
            // dataAssertNoErrors throws on a response with errors or no data, so a failed sign-in
            // stops the test here.
            tokens.saveToken(apollo.query(LoginQuery("viewer@example.com", "Watch-2024")).execute().dataAssertNoErrors.login.session.token)

            val rails = CommonUtils.mapScreenComponents(apollo.query(ScreenQuery("/")).execute().dataAssertNoErrors)

            // The markdown tip has no rail and is dropped; the rest keep the server's order.
            assertEquals(listOf("hs-home", "car-continue", "car-new", "car-mylist"), rails.map { it.id })
            assertTrue((rails[0] as HotSpotWrapper).items.isNotEmpty())
            val newArrivals = rails[2] as CarouselWrapper
            assertEquals("New arrivals", newArrivals.header)
            assertEquals(listOf("t-1", "s-1", "t-3", "t-2"), newArrivals.items.map { it.id })
        } finally {
            server.stop()
            System.clearProperty(ServiceHosts.PROPERTY)
        }
    }
}
