package app.brivenia

import J6.l_2
import J6.n_2
import app.di2.TokenRepository
import b7.j_2
import b7.k_2
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AuthorizationInterceptor @Inject constructor(
  private val tokenRepository: TokenRepository,
) : j_2 {
  // Serializes token lookups across concurrent requests.
  private val mutex = Mutex()

  override suspend fun a(request: l_2, chain: k_2): n_2 {
    // The lock covers only the token read and is released before chain.a, so the requests
    // themselves still proceed concurrently.
    val authToken = mutex.withLock { tokenRepository.getAuthToken() }
    val modifiedRequest = when (authToken) {
      null, "" -> request
      else -> request.i()
        .b("Authorization", "Bearer $authToken")
        .e()
    }
    return chain.a(modifiedRequest)
  }
}
