package app.di

import Aj.q_2
import Cd.a0_2
import Vd.i0_2
import android.content.Context
import b7.s_2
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
import wd.p_2

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    @Provides
    @Singleton
    @JvmStatic
    fun provideAppConfig(@ApplicationContext context: Context): a7.d_2 {
        return a7.e_2.a(context)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideOkHttpClient(): q_2 {
        // Both timeouts below use TIMEOUT_SECONDS, so changing the constant moves them together.
        val builder = q_2.a_2()
        builder.k(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        builder.j0(TIMEOUT_SECONDS, TimeUnit.SECONDS)

        return builder.f()
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideGraphQLClient(okHttpClient: q_2, authorizationInterceptor: AuthorizationInterceptor, loggingInterceptorProvider: Provider<s_2>, retryOnErrorInterceptor: RetryOnErrorInterceptor): G6.d_2 {
        // Maps the GraphQL Date scalar to java.util.Date as ISO 8601 text. A malformed value fails
        // the whole response with a RuntimeException wrapping the ParseException.
        val dateAdapter = object : I6.a_2<Date> {
            override fun fromJson(reader: M6.f_2, customScalarAdapters: I6.L_2): Date {
                return try {
                    // ParsePosition(0) starts parsing at the beginning of the string.
                    ISO8601Utils.parse(reader.nextString(), java.text.ParsePosition(0))
                } catch (e: java.text.ParseException) {
                    throw RuntimeException(e)
                }
            }

            override fun toJson(writer: M6.h_2, customScalarAdapters: I6.L_2, value: Date) {
                val dateString = ISO8601Utils.format(value)
                writer.d2(dateString)
            }
        }

        // The retry interceptor goes on the builder before the OkHttp client is attached. The auth
        // interceptor is added after that.
        return a7.n_2.g(
            G6.d_2.a_2()
            .k(lightbox.graphql.type.Date.type, dateAdapter)
            .C0("https://api.service.example/api/client/gql")
            .G(true)
            .y0(retryOnErrorInterceptor) // retry
        , okHttpClient) // okhttp client
            .n(authorizationInterceptor) // auth interceptor
            .y()
    }

    /**
     * BODY level sends full request and response bodies to the logger.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideLoggingInterceptor(): s_2 {
        return s_2(s_2.a_2.BODY) {
            Rj.a_2.b_2.b.a(it)
        }
    }

    /**
     * Singleton HTTP client whose default request is aimed at the auth host below.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideHttpClient(): wd.c_2 = p_2.d(Ad.a_2.a) {
        B(true)
        q(Hd.e_2.k()) {
            he.e_2.e(this, json)
        }
        t(a0_2.s())
        Cd.l_2.c(this) {
            configureDefaultRequest()
        }
    }

    internal fun Kd.j_2.configureLogging() {
        l(Kd.h_2.c(Kd.f_2.a))
        k(Kd.c_2.ALL)
    }

    internal fun Cd.j_2.a_2.configureDefaultRequest() {
        o {
            configureAuthHost()
        }
        i0_2.h(this, Vd.m_2.a_2.a.k())
    }

    /**
     * Every default request uses this scheme and host unless a call overrides them.
     */
    internal fun io.ktor.http.f_2.configureAuthHost() {
        C(io.ktor.http.j_2.f.d())
        y("your-tenant.auth.marketingcloudapis.com")
    }

    /**
     * In seconds, shared by both timeouts in provideOkHttpClient.
     */
    const val TIMEOUT_SECONDS = 10L
}
