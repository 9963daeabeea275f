/*
 * Adds a Bearer Authorization header to each OkHttp request when TokenRepository returns a
 * non-empty token, and passes other requests through unchanged.
 */
package app.brivenia

import app.di2.TokenRepository
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthTokenInterceptor @Inject constructor(
  private val tokenRepository: TokenRepository,
) : Interceptor {

  // Blocks the OkHttp thread while the token is read, then replaces any existing Authorization header.
  override fun intercept(chain: Interceptor.Chain): Response = chain.request().run {
    chain.proceed(
      when (val authToken = runBlocking { tokenRepository.getAuthToken() }) {
        // A null or empty token forwards the original request as it is, so any Authorization
        // header it already has stays.
        null, "" -> this
        else -> newBuilder().removeHeader(AUTHORIZATION_HEADER)
          .addHeader(AUTHORIZATION_HEADER, "Bearer $authToken")
          .build()
      },
    )
  }

  companion object {
    const val AUTHORIZATION_HEADER = "Authorization"
  }
}
