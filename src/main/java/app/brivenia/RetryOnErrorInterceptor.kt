package app.brivenia

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.apollographql.apollo.network.NetworkMonitor
import javax.inject.Inject
import kotlin.math.pow
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen

/**
 * Fails fast with an offline error when the device is known to be offline, and retries
 * recoverable network errors with exponential backoff (2^attempt seconds).
 */
class RetryOnErrorInterceptor @Inject constructor(
    private val networkMonitor: NetworkMonitor,
) : ApolloInterceptor {

    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> {
        // A null option counts as off.
        val checkConnection = request.failFastIfOffline ?: false
        val checkAuth = request.retryOnError ?: false

        // Fast path — nothing to retry, skip all retry overhead.
        if (!checkConnection && !checkAuth) {
            return chain.proceed(request)
        }

        var attempt = 0
        val downstream = chain.proceed(request)

        return flow {
            // Comparing with false fails fast only on a known offline state; a null value goes to
            // the network. Rechecked on each retry, since retryWhen re-runs this block.
            if (checkConnection && networkMonitor.isOnline() == false) {
                emit(
                    ApolloResponse.Builder(request.operation, request.requestUuid)
                        .exception(offlineException)
                        .build()
                )
            } else {
                emitAll(downstream)
            }
        }.onEach { response ->
            if (checkAuth) {
                val exception = response.exception
                if (exception != null && exception.isRecoverable()) {
                    // Throwing ends this collection so retryWhen restarts it; any other error
                    // reaches the caller unchanged.
                    throw RetryException
                }
            }
            // A response that is not retried resets the backoff.
            attempt = 0
        }.retryWhen { cause, _ ->
            if (cause is RetryException) {
                // Incrementing before the delay gives waits of 2, 4 and 8 seconds for the first
                // three retries.
                attempt++
                delay(2.0.pow(attempt).toDuration(DurationUnit.SECONDS))
                true
            } else {
                false
            }
        }
    }
}

/**
 * OfflineException as the cause makes isRecoverable reject this error, so the offline response is
 * never retried.
 */
private val offlineException = ApolloNetworkException("The device is offline", OfflineException)

/**
 * The cause that marks a response as failed fast while offline.
 */
object OfflineException : Exception("The device is offline")

/**
 * Thrown inside the flow to make retryWhen run it again.
 */
private object RetryException : Exception()

/**
 * Network failures are recoverable, unless one of their causes is the device being offline.
 */
private fun ApolloException.isRecoverable(): Boolean =
    this is ApolloNetworkException && generateSequence<Throwable>(this) { it.cause }.none { it is OfflineException }
