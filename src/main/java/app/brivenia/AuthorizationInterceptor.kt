package app.brivenia

import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import app.di2.TokenRepository
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AuthorizationInterceptor @Inject constructor(
  private val tokenRepository: TokenRepository,
) : HttpInterceptor {
  // Serializes token lookups across concurrent requests.
  private val mutex = Mutex()

  override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
    // The lock covers only the token read and is released before chain.proceed, so the requests
    // themselves still proceed concurrently.
    val authToken = mutex.withLock { tokenRepository.getAuthToken() }
    val modifiedRequest = when (authToken) {
      null, "" -> request
      else -> request.newBuilder()
        .addHeader("Authorization", "Bearer $authToken")
        .build()
    }
    return chain.proceed(modifiedRequest)
  }
}
