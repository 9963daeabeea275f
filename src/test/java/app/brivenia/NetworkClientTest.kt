/*
 * Tests the GraphQL client that NetworkModule assembles, against a StubApiServer started anew for
 * each test. setUp points ServiceHosts at that server through a system property and clears stored
 * tokens, and tearDown undoes both. Each test builds its client through client(), which wires
 * AuthorizationInterceptor to the shared TokenRepository and RetryOnErrorInterceptor to a monitor
 * whose online flag the tests flip. Failures are wrapped in AppError so that the tests can check
 * error codes, session state and connectivity classification.
 */
package app.brivenia

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.NetworkModule
import app.di.ServiceHosts
import app.di2.TokenRepository
import app.error.AppError
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.network.NetworkMonitor
import java.io.IOException
import kotlinx.coroutines.runBlocking
import lightbox.graphql.AccountQuery
import lightbox.graphql.LoginQuery
import lightbox.graphql.MyListQuery
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubapi.StubApiServer

/** The Apollo client that NetworkModule builds, its interceptors and AppError, against the stand-in server. */
@RunWith(AndroidJUnit4::class)
class NetworkClientTest {
    private lateinit var server: StubApiServer
    private lateinit var tokens: TokenRepository
    private var online = true
    /**
     * isOnline returns the current value of online, so the retry interceptor sees a change made in
     * the middle of a test. waitForNetwork returns at once.
     */
    private val monitor = object : NetworkMonitor {
        override suspend fun isOnline() = online
        override suspend fun waitForNetwork() {}
        override fun close() {}
    }

    @Before
    fun setUp() {
        server = StubApiServer.start(0)
        // Points ServiceHosts at this test's server. tearDown clears the property so that no later
        // test reaches a stopped server.
        System.setProperty(ServiceHosts.PROPERTY, server.baseUrl())
        tokens = TokenRepository(ApplicationProvider.getApplicationContext())
        // Each test starts with no stored token, so only a token the test saves itself is sent.
        runBlocking { tokens.clearTokens() }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ServiceHosts.PROPERTY)
    }

    /**
     * The OkHttp client can be replaced, which lets retryRule insert an interceptor that fails.
     * The logging interceptor is passed as a lambda.
     */
    private fun client(okHttp: OkHttpClient = NetworkModule.provideOkHttpClient()) =
        NetworkModule.provideGraphQLClient(okHttp, AuthorizationInterceptor(tokens), { NetworkModule.provideLoggingInterceptor() }, RetryOnErrorInterceptor(monitor))

    /**
     * The block must throw an ApolloException. If it throws something else, or nothing, the cast
     * fails and the test errors out.
     */
    private suspend fun failure(block: suspend () -> Unit): AppError =
        AppError(runCatching { block() }.exceptionOrNull() as ApolloException)

    @Test
    fun signInStoresTheTokenAndTheNextQueryCarriesIt() = runBlocking {
        val apollo = client()
        // dataAssertNoErrors throws when the response carries GraphQL errors, so a failed login
        // fails the test here.
        val login = apollo.query(LoginQuery("viewer@example.com", "Watch-2024")).execute().dataAssertNoErrors.login
        tokens.saveToken(login.session.token)
        assertEquals(login.session.token, tokens.getAuthToken())
        assertNotNull(apollo.query(AccountQuery()).execute().dataAssertNoErrors)
    }

    @Test
    fun wrongPasswordGivesInvalidCredentialsWithMessage() = runBlocking {
        // The server's rejection reaches the caller as an ApolloException, and AppError exposes
        // its INVALID_CREDENTIALS code and a non-empty message.
        val error = failure { client().query(LoginQuery("viewer@example.com", "wrong")).execute().dataAssertNoErrors }
        assertEquals("INVALID_CREDENTIALS", error.getErrorCode())
        assertTrue(error.getErrorMessage().orEmpty().isNotEmpty())
    }

    @Test
    fun unknownTokenIsSessionExpired() = runBlocking {
        tokens.saveToken("stale-token")
        val error = failure { client().query(MyListQuery()).execute().dataAssertNoErrors }
        // A token the server does not recognise is classed as an expired session, not as missing
        // authentication.
        assertTrue(error.isSessionExpired())
        assertTrue(!error.isNotAuthenticated())
    }

    @Test
    fun retryRule() = runBlocking {
        // Counts the requests that reach the OkHttp layer. The added interceptor throws an
        // IOException only on the first request, so a retry succeeds on the second.
        var calls = 0
        val flaky = NetworkModule.provideOkHttpClient().newBuilder()
            .addInterceptor { chain -> if (++calls == 1) throw IOException("reset") else chain.proceed(chain.request()) }
            .build()
        val login = LoginQuery("viewer@example.com", "Watch-2024")
        // A network failure is retried when the call asks for it ...
        assertNotNull(client(flaky).query(login).retryOnError(true).execute().data)
        // Two calls: the failed first attempt and a single retry.
        assertEquals(2, calls)
        // ... and returned as is when it does not.
        calls = 0
        val once = client(flaky).query(login).execute()
        assertEquals(1, calls)
        // The failure is not thrown here: execute returns a response, and the IOException is held
        // in its exception field.
        assertTrue(AppError(once.exception!!).isConnectivityError())
        // Known offline: fails fast without a request, and the offline error is not retried.
        online = false
        calls = 0
        val offline = client(flaky).query(login).retryOnError(true).execute()
        assertEquals(0, calls)
        assertTrue(AppError(offline.exception!!).isConnectivityError())
    }
}
