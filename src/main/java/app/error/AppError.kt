/*
 * Wraps any Throwable in an inline value class and classifies it for callers. Each query first
 * unwraps it: a chain of Apollo exceptions is followed to its innermost link, and for a playback
 * failure with code 2004 an HTTP data source exception is searched for among its causes. The
 * result is then tested against GraphQL extension codes, HTTP status codes or connectivity
 * exception types. Nothing is kept but the wrapped throwable, so the checks can be called in any
 * order.
 */
package app.error

import androidx.compose.runtime.Immutable
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.HttpDataSource
import app.network.model.HttpStatusCodes
import java.net.SocketException
import java.net.UnknownHostException
import app.brivenia.OfflineException
import com.apollographql.apollo.exception.DefaultApolloException
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException

@Immutable
@JvmInline
public value class AppError(val throwable: Throwable) {

    /**
     * Returns null for non-GraphQL errors or a GraphQL exception without an error, and an empty
     * string when the error has no code extension.
     */
    public fun getErrorCode(): String? {
        val unwrappedThrowable = unwrapThrowable()
        return when (unwrappedThrowable) {
            is ApolloGraphQLException -> unwrappedThrowable.error?.let { error ->
                error.extensions?.get("code")?.toString() ?: ""
            }

            else -> null
        }
    }

    /**
     * Returns null unless the unwrapped error is a GraphQL exception carrying an error.
     */
    public fun getErrorMessage(): String? {
        val unwrappedThrowable = unwrapThrowable()
        return when (unwrappedThrowable) {
            is ApolloGraphQLException -> unwrappedThrowable.error?.message
            else -> null
        }
    }

    public fun unwrapThrowable(): Throwable {
        // A DefaultApolloException is followed through causes while each is an ApolloException,
        // and the last such link wins. For example, Default then Network then an IOException
        // yields the Network exception.
        val th = when (throwable) {
            is DefaultApolloException ->
                generateSequence<ApolloException>(throwable) { it.cause as? ApolloException }.last()
            is PlaybackException -> throwable.findHttpException()
            else -> null
        }
        // Any throwable that is not unwrapped is returned unchanged.
        return th ?: throwable
    }

    /**
     * True only when the wrapped throwable equals KnownErrorTypes under ==, with no unwrapping.
     */
    public fun isKnownErrorType(): Boolean = throwable == KnownErrorTypes

    public fun isOtherErrorType(): Boolean = throwable == OtherErrorTypes

    /**
     * Forbidden is read from an Apollo HTTP status or from a data source response code, so it
     * covers both API calls and playback that was unwrapped to its HTTP cause.
     */
    public fun isForbidden(): Boolean {
        val error = unwrapThrowable()
        return when (error) {
            is ApolloHttpException -> error.statusCode == HttpStatusCodes.forbidden.code
            is HttpDataSource.InvalidResponseCodeException ->
                error.responseCode == HttpStatusCodes.forbidden.code

            else -> false
        }
    }

    /**
     * Matches the GraphQL code extension exactly, or an unauthorized HTTP status.
     */
    public fun isNotAuthenticated(): Boolean {
        val error = unwrapThrowable()
        return when (error) {
            is ApolloGraphQLException -> error.error!!.extensions?.get("code")?.toString() == "NOT_AUTHENTICATED"
            is ApolloHttpException ->
                error.statusCode == HttpStatusCodes.unauthorized.code

            else -> false
        }
    }

    /**
     * Both the data source reason and the playback error code are compared against these two
     * values.
     */
    private fun isRetryableCode(code: Int): Boolean {
        return code == 2001 ||
                code == 2002
    }

    /**
     * Offline, Apollo network, unknown host and socket errors always count. Data source and
     * playback failures count only for retryable codes.
     */
    public fun isConnectivityError(): Boolean {
        val error = unwrapThrowable()
        return when (error) {
            is OfflineException,
            is ApolloNetworkException,
            is UnknownHostException,
            is SocketException,
            -> true
            is HttpDataSource.HttpDataSourceException ->
                isRetryableCode(error.reason)
            is PlaybackException -> isRetryableCode(error.errorCode)
            else -> false
        }
    }

    public fun isSessionExpired(): Boolean {
        val error = unwrapThrowable()
        return when (error) {
            is ApolloGraphQLException ->
                error.error!!.extensions?.get("code")?.toString() == "SESSION_EXPIRED"

            else -> false
        }
    }

    /**
     * Only an Apollo HTTP exception can report unavailable. Playback errors are never checked
     * here.
     */
    public fun isUnavailable(): Boolean {
        val error = unwrapThrowable()
        return when (error) {
            is ApolloHttpException -> error.statusCode == HttpStatusCodes.unavailable.code
            else -> false
        }
    }

    // For HTTP status failures, prefer the HTTP data source exception from the cause chain
    private fun PlaybackException.findHttpException(): Exception {
        // The walk starts at this exception itself and returns it when no HttpDataSourceException
        // appears in the chain.
        if (errorCode == 2004) {
            return generateSequence<Throwable>(this) { it.cause }
                .firstNotNullOfOrNull { it as? HttpDataSource.HttpDataSourceException }
                ?: this
        }
        // For every other code the playback exception stays as is and reaches the
        // PlaybackException branches.
        return this
    }
}
