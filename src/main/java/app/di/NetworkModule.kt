/*
 * Sets up two separate HTTP stacks. Apollo sends GraphQL to ServiceHosts.apiUrl over the shared
 * OkHttpClient, with authorization and retry interceptors and a custom Date scalar adapter. Ktor
 * uses its own OkHttp engine and defaults every request to JSON against
 * ServiceHosts.marketingCloudUrl. The singleton NetworkMonitor, OkHttpClient and logging
 * interceptor are each built once and reused by whoever injects them.
 */
package app.di

import okhttp3.OkHttpClient
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.logging.SIMPLE
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.network.NetworkMonitor
import com.apollographql.apollo.network.http.LoggingInterceptor
import com.apollographql.apollo.network.okHttpClient
import android.content.Context
import com.google.gson.internal.bind.util.ISO8601Utils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import app.brivenia.AuthorizationInterceptor
import app.brivenia.RetryOnErrorInterceptor
import app.extensions.json
import java.util.Date
import java.util.concurrent.TimeUnit
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    @Provides
    @Singleton
    @JvmStatic
    fun provideAppConfig(@ApplicationContext context: Context): NetworkMonitor {
        // Only one monitor exists for the whole app, built on the application context.
        return NetworkMonitor(context)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Connect and read each time out after TIMEOUT_SECONDS, which is 10 seconds; the other
        // OkHttp settings keep their defaults.
        builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        builder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)

        return builder.build()
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideGraphQLClient(okHttpClient: OkHttpClient, authorizationInterceptor: AuthorizationInterceptor, loggingInterceptorProvider: Provider<LoggingInterceptor>, retryOnErrorInterceptor: RetryOnErrorInterceptor): ApolloClient {
        // Maps the GraphQL Date scalar to java.util.Date using ISO 8601 strings in both
        // directions.
        val dateAdapter = object : Adapter<Date> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Date {
                return try {
                    // Parsing starts at position 0 of the whole string. A null string fails at the
                    // not-null check, and a malformed one surfaces as an unchecked
                    // RuntimeException that wraps the ParseException.
                    ISO8601Utils.parse(reader.nextString()!!, java.text.ParsePosition(0))
                } catch (e: java.text.ParseException) {
                    throw RuntimeException(e)
                }
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Date) {
                // This format call writes UTC without milliseconds, so fractional seconds that
                // were read in are dropped when the value is written back out.
                val dateString = ISO8601Utils.format(value)
                writer.value(dateString)
            }
        }

        // The Apollo builder settings are applied first, then the shared OkHttpClient is attached.
        // The authorization interceptor then runs on every GraphQL HTTP request, while failures go
        // to the retry interceptor.
        return (
            ApolloClient.Builder()
            .addCustomScalarAdapter(lightbox.graphql.type.Date.type, dateAdapter)
            .serverUrl(ServiceHosts.apiUrl)
            .failFastIfOffline(true)
            .retryOnErrorInterceptor(retryOnErrorInterceptor) // retry
        ).okHttpClient(okHttpClient) // okhttp client
            .addHttpInterceptor(authorizationInterceptor) // auth interceptor
            .build()
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideLoggingInterceptor(): LoggingInterceptor {
        // Whole request and response bodies are logged through Timber at debug level.
        return LoggingInterceptor(LoggingInterceptor.Level.BODY) {
            Timber.d(it)
        }
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideHttpClient(): HttpClient = HttpClient(OkHttp) {
        // With expectSuccess, a non-2xx response throws from the call instead of being returned to
        // the caller.
        expectSuccess = true
        install(ContentNegotiation) {
            json(json)
        }
        // Installed without limits here, so requests can set their own timeouts and are otherwise
        // unbounded by this plugin.
        install(HttpTimeout)
        defaultRequest {
            // Each request starts from these defaults: the marketing cloud base URL and a JSON
            // content type.
            configureDefaultRequest()
        }
    }

    internal fun LoggingConfig.configureLogging() {
        logger = Logger.SIMPLE
        level = LogLevel.ALL
    }

    internal fun DefaultRequest.DefaultRequestBuilder.configureDefaultRequest() {
        url {
            configureAuthHost()
        }
        contentType(ContentType.Application.Json)
    }

    internal fun URLBuilder.configureAuthHost() {
        // takeFrom copies the scheme, host, port and path from the URL string, and relative
        // request paths resolve against it.
        takeFrom(ServiceHosts.marketingCloudUrl)
    }

    const val TIMEOUT_SECONDS = 10L
}
